/*
 * Dagger factory that builds a PINAuthInteractor with its no-argument constructor and then fills
 * its injected fields through the held members injector. Each get() returns a new, fully injected
 * instance, and create() wraps a given injector in a factory.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PINAuthInteractor_Factory implements Factory<PINAuthInteractor> {
  private final MembersInjector<PINAuthInteractor> pINAuthInteractorMembersInjector;

  public PINAuthInteractor_Factory(MembersInjector<PINAuthInteractor> pINAuthInteractorMembersInjector) {
    this.pINAuthInteractorMembersInjector = pINAuthInteractorMembersInjector;
  }

  @Override
  public PINAuthInteractor get() {
    PINAuthInteractor interactor = new PINAuthInteractor();
    MembersInjectors.injectMembers(pINAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PINAuthInteractor> create(MembersInjector<PINAuthInteractor> pINAuthInteractorMembersInjector) {
    return new PINAuthInteractor_Factory(pINAuthInteractorMembersInjector);
  }
}
