/*
 * Builds a ready FaceConfigInteractor for Dagger: get() makes one with the no-argument
 * constructor, fills its @Inject fields through the stored members injector, and returns it.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class FaceConfigInteractor_Factory implements Factory<FaceConfigInteractor> {
  private final MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector;

  public FaceConfigInteractor_Factory(MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector) {
    this.faceConfigInteractorMembersInjector = faceConfigInteractorMembersInjector;
  }

  @Override
  public FaceConfigInteractor get() {
    // Every get() call returns a new interactor; the factory keeps no instance.
    FaceConfigInteractor interactor = new FaceConfigInteractor();
    MembersInjectors.injectMembers(faceConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<FaceConfigInteractor> create(MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector) {
    return new FaceConfigInteractor_Factory(faceConfigInteractorMembersInjector);
  }
}
