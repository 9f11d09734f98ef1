/*
 * Each get call builds a new interactor with its empty constructor, then fills its fields through
 * the members injector given at creation, and returns the fully injected object.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class OTPNoUIAuthInteractor_Factory implements Factory<OTPNoUIAuthInteractor> {
  private final MembersInjector<OTPNoUIAuthInteractor> oTPNoUIAuthInteractorMembersInjector;

  public OTPNoUIAuthInteractor_Factory(
      MembersInjector<OTPNoUIAuthInteractor> oTPNoUIAuthInteractorMembersInjector) {
    // The injector is kept and reused for every instance this factory builds.
    this.oTPNoUIAuthInteractorMembersInjector = oTPNoUIAuthInteractorMembersInjector;
  }

  @Override
  public OTPNoUIAuthInteractor get() {
    // Construction and injection are separate steps because the fields are set only after the
    // constructor returns. Until injection runs, every dependency field is still null.
    OTPNoUIAuthInteractor interactor = new OTPNoUIAuthInteractor();
    MembersInjectors.injectMembers(oTPNoUIAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<OTPNoUIAuthInteractor> create(
      MembersInjector<OTPNoUIAuthInteractor> oTPNoUIAuthInteractorMembersInjector) {
    return new OTPNoUIAuthInteractor_Factory(oTPNoUIAuthInteractorMembersInjector);
  }
}
