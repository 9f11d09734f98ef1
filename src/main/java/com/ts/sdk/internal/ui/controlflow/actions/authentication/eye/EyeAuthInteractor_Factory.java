/*
 * Dagger factory for EyeAuthInteractor: each get call creates a new instance with the empty
 * constructor and then fills its fields through the stored members injector.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.eye;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EyeAuthInteractor_Factory implements Factory<EyeAuthInteractor> {
  private final MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector;

  public EyeAuthInteractor_Factory(
      MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector) {
    this.eyeAuthInteractorMembersInjector = eyeAuthInteractorMembersInjector;
  }

  @Override
  public EyeAuthInteractor get() {
    // Injection happens right after construction, so a caller never receives an instance with
    // unset fields.
    return MembersInjectors.injectMembers(
        eyeAuthInteractorMembersInjector, new EyeAuthInteractor());
  }

  public static Factory<EyeAuthInteractor> create(
      MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector) {
    return new EyeAuthInteractor_Factory(eyeAuthInteractorMembersInjector);
  }
}
