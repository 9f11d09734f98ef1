/*
 * Dagger factory that builds an OTPAuthInteractor with its no-argument constructor and then fills
 * its injected fields through the held members injector. Each get() returns a new, fully injected
 * instance, and create() wraps a given injector in a factory.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OTPAuthInteractor_Factory implements Factory<OTPAuthInteractor> {
  private final MembersInjector<OTPAuthInteractor> oTPAuthInteractorMembersInjector;

  public OTPAuthInteractor_Factory(MembersInjector<OTPAuthInteractor> oTPAuthInteractorMembersInjector) {
    this.oTPAuthInteractorMembersInjector = oTPAuthInteractorMembersInjector;
  }

  @Override
  public OTPAuthInteractor get() {
    OTPAuthInteractor interactor = new OTPAuthInteractor();
    MembersInjectors.injectMembers(oTPAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<OTPAuthInteractor> create(MembersInjector<OTPAuthInteractor> oTPAuthInteractorMembersInjector) {
    return new OTPAuthInteractor_Factory(oTPAuthInteractorMembersInjector);
  }
}
