/*
 * Dagger factory for FaceNoUIConfigInteractor: each get builds a fresh interactor with the
 * no-argument constructor and fills its fields through the members injector before returning it,
 * so no instance is shared between calls.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class FaceNoUIConfigInteractor_Factory
    implements Factory<FaceNoUIConfigInteractor> {
  private final MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector;

  public FaceNoUIConfigInteractor_Factory(
      MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector) {
    this.faceNoUIConfigInteractorMembersInjector = faceNoUIConfigInteractorMembersInjector;
  }

  @Override
  public FaceNoUIConfigInteractor get() {
    // injectMembers returns the same instance it was given, now with its fields set.
    return MembersInjectors.injectMembers(
        faceNoUIConfigInteractorMembersInjector, new FaceNoUIConfigInteractor());
  }

  public static Factory<FaceNoUIConfigInteractor> create(
      MembersInjector<FaceNoUIConfigInteractor> faceNoUIConfigInteractorMembersInjector) {
    return new FaceNoUIConfigInteractor_Factory(faceNoUIConfigInteractorMembersInjector);
  }
}
