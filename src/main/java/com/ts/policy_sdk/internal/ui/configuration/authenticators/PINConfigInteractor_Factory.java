/*
 * Supplies PINConfigInteractor objects to Dagger. get builds a fresh interactor with the empty
 * constructor, runs the stored members injector on it and returns it, so every call yields a new,
 * fully injected object.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PINConfigInteractor_Factory implements Factory<PINConfigInteractor> {

  private final MembersInjector<PINConfigInteractor> pINConfigInteractorMembersInjector;

  public PINConfigInteractor_Factory(
      MembersInjector<PINConfigInteractor> pINConfigInteractorMembersInjector) {
    this.pINConfigInteractorMembersInjector = pINConfigInteractorMembersInjector;
  }

  @Override
  public PINConfigInteractor get() {
    PINConfigInteractor interactor = new PINConfigInteractor();
    MembersInjectors.injectMembers(pINConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Only wraps the given injector; no interactor is built until get is called.
   */
  public static Factory<PINConfigInteractor> create(
      MembersInjector<PINConfigInteractor> pINConfigInteractorMembersInjector) {
    return new PINConfigInteractor_Factory(pINConfigInteractorMembersInjector);
  }
}
