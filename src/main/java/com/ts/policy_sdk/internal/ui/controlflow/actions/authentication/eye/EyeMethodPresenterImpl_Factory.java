/*
 * Builds EyeMethodPresenterImpl by calling its empty constructor and then filling its injected
 * fields through the supplied MembersInjector. Each get() returns a new instance.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class EyeMethodPresenterImpl_Factory implements Factory<EyeMethodPresenterImpl> {
  private final MembersInjector<EyeMethodPresenterImpl> eyeMethodPresenterImplMembersInjector;

  public EyeMethodPresenterImpl_Factory(
      MembersInjector<EyeMethodPresenterImpl> eyeMethodPresenterImplMembersInjector) {
    this.eyeMethodPresenterImplMembersInjector = eyeMethodPresenterImplMembersInjector;
  }

  @Override
  public EyeMethodPresenterImpl get() {
    EyeMethodPresenterImpl instance = new EyeMethodPresenterImpl();
    // Fields are filled only after construction, so the constructor cannot use mMethod or
    // mInteractorProvider.
    MembersInjectors.injectMembers(eyeMethodPresenterImplMembersInjector, instance);
    return instance;
  }

  public static Factory<EyeMethodPresenterImpl> create(
      MembersInjector<EyeMethodPresenterImpl> eyeMethodPresenterImplMembersInjector) {
    return new EyeMethodPresenterImpl_Factory(eyeMethodPresenterImplMembersInjector);
  }
}
