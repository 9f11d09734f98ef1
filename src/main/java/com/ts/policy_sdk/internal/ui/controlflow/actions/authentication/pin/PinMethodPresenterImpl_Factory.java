package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Creates presenters through the no-arg constructor, then runs member injection on each one.
 */
public final class PinMethodPresenterImpl_Factory implements qf3<PinMethodPresenterImpl> {
  private final of3<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector;

  public PinMethodPresenterImpl_Factory(
      of3<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector) {
    this.pinMethodPresenterImplMembersInjector = pinMethodPresenterImplMembersInjector;
  }

  @Override
  public PinMethodPresenterImpl get() {
    // A new presenter per call; its injected fields stay null until the call below.
    PinMethodPresenterImpl instance = new PinMethodPresenterImpl();
    rf3.a(pinMethodPresenterImplMembersInjector, instance);
    return instance;
  }

  public static qf3<PinMethodPresenterImpl> create(
      of3<PinMethodPresenterImpl> pinMethodPresenterImplMembersInjector) {
    return new PinMethodPresenterImpl_Factory(pinMethodPresenterImplMembersInjector);
  }
}
