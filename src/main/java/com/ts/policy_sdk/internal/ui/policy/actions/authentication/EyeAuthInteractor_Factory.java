/*
 * Supplies ready-to-use EyeAuthInteractor instances. get calls the empty constructor and then runs
 * the stored members injector on the new object. Both base-class and subclass fields are set
 * before it is returned.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class EyeAuthInteractor_Factory implements Factory<EyeAuthInteractor> {
  private final MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector;

  public EyeAuthInteractor_Factory(MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector) {
    this.eyeAuthInteractorMembersInjector = eyeAuthInteractorMembersInjector;
  }

  @Override
  public EyeAuthInteractor get() {
    EyeAuthInteractor instance = new EyeAuthInteractor();
    // MembersInjectors.injectMembers applies the stored injector, which throws on a null instance
    // but never sees one here.
    MembersInjectors.injectMembers(eyeAuthInteractorMembersInjector, instance);
    return instance;
  }

  public static Factory<EyeAuthInteractor> create(MembersInjector<EyeAuthInteractor> eyeAuthInteractorMembersInjector) {
    return new EyeAuthInteractor_Factory(eyeAuthInteractorMembersInjector);
  }
}
