package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Supplies a fully injected PINAuthInteractor on each get(). The constructor takes no
 * dependencies.
 */
public final class PINAuthInteractor_Factory implements qf3<PINAuthInteractor> {
  private final of3<PINAuthInteractor> pINAuthInteractorMembersInjector;

  public PINAuthInteractor_Factory(of3<PINAuthInteractor> pINAuthInteractorMembersInjector) {
    this.pINAuthInteractorMembersInjector = pINAuthInteractorMembersInjector;
  }

  @Override
  public PINAuthInteractor get() {
    // A new object is made on every call and nothing is cached, so callers never share an
    // interactor.
    PINAuthInteractor interactor = new PINAuthInteractor();
    rf3.a(pINAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static qf3<PINAuthInteractor> create(of3<PINAuthInteractor> pINAuthInteractorMembersInjector) {
    return new PINAuthInteractor_Factory(pINAuthInteractorMembersInjector);
  }
}
