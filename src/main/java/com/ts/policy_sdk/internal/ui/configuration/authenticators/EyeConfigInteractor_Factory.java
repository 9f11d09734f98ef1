package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import unnamed.MembersInjector;
import unnamed.ProviderFactory;
import unnamed.MembersInjectors;

/**
 * Creates a new EyeConfigInteractor on every get() call, with no caching. Its fields are injected
 * before it is returned, so callers never receive an unfilled instance.
 */
public final class EyeConfigInteractor_Factory implements ProviderFactory<EyeConfigInteractor> {

  private final MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector;

  public EyeConfigInteractor_Factory(
      MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector) {
    this.eyeConfigInteractorMembersInjector = eyeConfigInteractorMembersInjector;
  }

  @Override
  public EyeConfigInteractor get() {
    EyeConfigInteractor interactor = new EyeConfigInteractor();
    MembersInjectors.injectMembers(eyeConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static ProviderFactory<EyeConfigInteractor> create(
      MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector) {
    return new EyeConfigInteractor_Factory(eyeConfigInteractorMembersInjector);
  }
}
