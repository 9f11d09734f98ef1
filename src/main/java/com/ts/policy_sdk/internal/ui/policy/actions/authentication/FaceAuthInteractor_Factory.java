/*
 * Supplies ready-to-use FaceAuthInteractor instances. get calls the empty constructor and then
 * runs the stored members injector, so the base, FaceNoUIAuthInteractor and presenter fields are
 * all set before the instance is returned.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class FaceAuthInteractor_Factory implements Factory<FaceAuthInteractor> {
  private final MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector;

  public FaceAuthInteractor_Factory(MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector) {
    this.faceAuthInteractorMembersInjector = faceAuthInteractorMembersInjector;
  }

  @Override
  public FaceAuthInteractor get() {
    FaceAuthInteractor instance = new FaceAuthInteractor();
    // Injection happens after construction, so mPresenter is still null while the constructor
    // runs.
    MembersInjectors.injectMembers(faceAuthInteractorMembersInjector, instance);
    return instance;
  }

  public static Factory<FaceAuthInteractor> create(MembersInjector<FaceAuthInteractor> faceAuthInteractorMembersInjector) {
    return new FaceAuthInteractor_Factory(faceAuthInteractorMembersInjector);
  }
}
