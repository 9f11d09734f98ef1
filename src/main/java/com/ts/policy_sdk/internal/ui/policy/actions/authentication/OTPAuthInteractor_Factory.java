package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Supplies a fully injected OTPAuthInteractor on each get(). The constructor takes no
 * dependencies.
 */
public final class OTPAuthInteractor_Factory implements qf3<OTPAuthInteractor> {
  private final of3<OTPAuthInteractor> oTPAuthInteractorMembersInjector;

  public OTPAuthInteractor_Factory(of3<OTPAuthInteractor> oTPAuthInteractorMembersInjector) {
    this.oTPAuthInteractorMembersInjector = oTPAuthInteractorMembersInjector;
  }

  @Override
  public OTPAuthInteractor get() {
    // A new object is made on every call and nothing is cached, so callers never share an
    // interactor.
    OTPAuthInteractor interactor = new OTPAuthInteractor();
    rf3.a(oTPAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static qf3<OTPAuthInteractor> create(of3<OTPAuthInteractor> oTPAuthInteractorMembersInjector) {
    return new OTPAuthInteractor_Factory(oTPAuthInteractorMembersInjector);
  }
}
