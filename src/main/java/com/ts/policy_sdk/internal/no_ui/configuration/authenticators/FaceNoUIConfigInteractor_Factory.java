package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Each get() builds a new interactor and injects its fields, so the instance cannot be used before
 * injectMembers has run.
 */
public final class FaceNoUIConfigInteractor_Factory
    implements ProviderFactory<FaceNoUIConfigInteractor> {
  private final MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector;

  public FaceNoUIConfigInteractor_Factory(
      MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector) {
    this.faceNoUIConfigInteractorMembersInjector = faceNoUIConfigInteractorMembersInjector;
  }

  @Override
  public FaceNoUIConfigInteractor get() {
    return MembersInjectors.injectMembers(
        faceNoUIConfigInteractorMembersInjector, new FaceNoUIConfigInteractor());
  }

  public static ProviderFactory<FaceNoUIConfigInteractor> create(
      MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector) {
    return new FaceNoUIConfigInteractor_Factory(faceNoUIConfigInteractorMembersInjector);
  }
}
