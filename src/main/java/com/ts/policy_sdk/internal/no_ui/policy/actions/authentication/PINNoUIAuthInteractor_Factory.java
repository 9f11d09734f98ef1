/*
 * Each get call builds a new PIN interactor with its empty constructor, then fills its own and
 * inherited fields through the members injector given at creation, and returns it.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class PINNoUIAuthInteractor_Factory implements Factory<PINNoUIAuthInteractor> {
  private final MembersInjector<PINNoUIAuthInteractor> pINNoUIAuthInteractorMembersInjector;

  public PINNoUIAuthInteractor_Factory(
      MembersInjector<PINNoUIAuthInteractor> pINNoUIAuthInteractorMembersInjector) {
    // The injector is kept and reused for every instance this factory builds.
    this.pINNoUIAuthInteractorMembersInjector = pINNoUIAuthInteractorMembersInjector;
  }

  @Override
  public PINNoUIAuthInteractor get() {
    // The fields stay null until the next line runs the injector on this instance.
    PINNoUIAuthInteractor interactor = new PINNoUIAuthInteractor();
    MembersInjectors.injectMembers(pINNoUIAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<PINNoUIAuthInteractor> create(
      MembersInjector<PINNoUIAuthInteractor> pINNoUIAuthInteractorMembersInjector) {
    return new PINNoUIAuthInteractor_Factory(pINNoUIAuthInteractorMembersInjector);
  }
}
