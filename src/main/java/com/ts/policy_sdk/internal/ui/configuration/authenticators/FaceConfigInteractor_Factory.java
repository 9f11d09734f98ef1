/*
 * Supplies FaceConfigInteractor objects to Dagger. get builds a fresh interactor with the empty
 * constructor, runs the stored members injector on it and returns it, so each call yields a new,
 * fully injected object.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FaceConfigInteractor_Factory implements Factory<FaceConfigInteractor> {

  private final MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector;

  public FaceConfigInteractor_Factory(
      MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector) {
    this.faceConfigInteractorMembersInjector = faceConfigInteractorMembersInjector;
  }

  @Override
  public FaceConfigInteractor get() {
    FaceConfigInteractor interactor = new FaceConfigInteractor();
    MembersInjectors.injectMembers(faceConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Only wraps the given injector; no interactor is built until get is called.
   */
  public static Factory<FaceConfigInteractor> create(
      MembersInjector<FaceConfigInteractor> faceConfigInteractorMembersInjector) {
    return new FaceConfigInteractor_Factory(faceConfigInteractorMembersInjector);
  }
}
