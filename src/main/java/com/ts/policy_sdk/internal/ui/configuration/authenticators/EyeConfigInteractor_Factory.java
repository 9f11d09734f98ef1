/*
 * Supplies EyeConfigInteractor objects to Dagger. get builds a fresh interactor with the empty
 * constructor, fills its fields through the stored members injector and returns it, so each call
 * yields a new, fully injected object.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EyeConfigInteractor_Factory implements Factory<EyeConfigInteractor> {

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

  /**
   * Only wraps the given injector; no interactor is built until get is called.
   */
  public static Factory<EyeConfigInteractor> create(
      MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector) {
    return new EyeConfigInteractor_Factory(eyeConfigInteractorMembersInjector);
  }
}
