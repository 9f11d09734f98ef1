package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import unnamed.MembersInjector;
import unnamed.ProviderFactory;
import unnamed.MembersInjectors;

/**
 * Creates a new PINConfigInteractor on every get() call, with no caching. Fields are injected
 * before the instance is returned, so callers never receive it unfilled.
 */
public final class PINConfigInteractor_Factory implements ProviderFactory<PINConfigInteractor> {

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

  public static ProviderFactory<PINConfigInteractor> create(
      MembersInjector<PINConfigInteractor> pINConfigInteractorMembersInjector) {
    return new PINConfigInteractor_Factory(pINConfigInteractorMembersInjector);
  }
}
