/*
 * Builds PinMethodPresenterImpl instances for Dagger: get calls the no-argument constructor, then
 * hands the new object to the members injector, which fills mInteractorProvider and mMethod.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinMethodPresenterImpl_Factory implements Factory<PinMethodPresenterImpl> {
  private final MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

  public PinMethodPresenterImpl_Factory(
      MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector) {
    this.pinMethodPresenterImplMembersInjector = pinMethodPresenterImplMembersInjector;
  }

  @Override
  public PinMethodPresenterImpl get() {
    PinMethodPresenterImpl instance = new PinMethodPresenterImpl();
    // Fields are injected after construction, so the constructor must not use mMethod or
    // mInteractorProvider, which are still null at that point.
    MembersInjectors.injectMembers(pinMethodPresenterImplMembersInjector, instance);
    return instance;
  }

  public static Factory<PinMethodPresenterImpl> create(
      MembersInjector<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector) {
    return new PinMethodPresenterImpl_Factory(pinMethodPresenterImplMembersInjector);
  }
}
