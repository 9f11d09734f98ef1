/*
 * Builds a ready EyeConfigInteractor for Dagger: get() calls the no-argument constructor, fills
 * the @Inject fields through the stored members injector, and returns it.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class EyeConfigInteractor_Factory implements Factory<EyeConfigInteractor> {
  private final MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector;

  public EyeConfigInteractor_Factory(MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector) {
    this.eyeConfigInteractorMembersInjector = eyeConfigInteractorMembersInjector;
  }

  @Override
  public EyeConfigInteractor get() {
    // Injection must follow construction, or the returned interactor's collaborators would still
    // be null.
    EyeConfigInteractor interactor = new EyeConfigInteractor();
    MembersInjectors.injectMembers(eyeConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<EyeConfigInteractor> create(MembersInjector<EyeConfigInteractor> eyeConfigInteractorMembersInjector) {
    return new EyeConfigInteractor_Factory(eyeConfigInteractorMembersInjector);
  }
}
