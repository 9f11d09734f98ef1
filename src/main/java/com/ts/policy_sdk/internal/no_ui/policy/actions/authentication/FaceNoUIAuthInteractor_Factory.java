/*
 * A Dagger factory for face interactors. Every get() constructs a new instance and then injects
 * its members.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class FaceNoUIAuthInteractor_Factory implements Factory<FaceNoUIAuthInteractor> {
  private final MembersInjector<FaceNoUIAuthInteractor> faceNoUIAuthInteractorMembersInjector;

  public FaceNoUIAuthInteractor_Factory(
      MembersInjector<FaceNoUIAuthInteractor> faceNoUIAuthInteractorMembersInjector) {
    this.faceNoUIAuthInteractorMembersInjector = faceNoUIAuthInteractorMembersInjector;
  }

  @Override
  public FaceNoUIAuthInteractor get() {
    FaceNoUIAuthInteractor instance = new FaceNoUIAuthInteractor();
    // Injection has to follow construction, because the constructor sets nothing and every
    // collaborator arrives as a field.
    MembersInjectors.injectMembers(faceNoUIAuthInteractorMembersInjector, instance);
    return instance;
  }

  public static Factory<FaceNoUIAuthInteractor> create(
      MembersInjector<FaceNoUIAuthInteractor> faceNoUIAuthInteractorMembersInjector) {
    return new FaceNoUIAuthInteractor_Factory(faceNoUIAuthInteractorMembersInjector);
  }
}
