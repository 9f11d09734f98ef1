/*
 * Creates FingerprintMethodPresenterImpl objects. Each get builds one with the no-argument
 * constructor and runs the members injector on it, so the interactor provider and method fields
 * are assigned before it is returned. The static create wraps a given injector in a new factory.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FingerprintMethodPresenterImpl_Factory implements Factory<FingerprintMethodPresenterImpl> {
  private final MembersInjector<FingerprintMethodPresenterImpl> fingerprintMethodPresenterImplMembersInjector;

  public FingerprintMethodPresenterImpl_Factory(
      MembersInjector<FingerprintMethodPresenterImpl> fingerprintMethodPresenterImplMembersInjector) {
    this.fingerprintMethodPresenterImplMembersInjector = fingerprintMethodPresenterImplMembersInjector;
  }

  @Override
  public FingerprintMethodPresenterImpl get() {
    // Injection finishes before return, so this factory never hands out a presenter whose fields
    // were never assigned.
    return MembersInjectors.injectMembers(
        fingerprintMethodPresenterImplMembersInjector, new FingerprintMethodPresenterImpl());
  }

  public static Factory<FingerprintMethodPresenterImpl> create(
      MembersInjector<FingerprintMethodPresenterImpl> fingerprintMethodPresenterImplMembersInjector) {
    return new FingerprintMethodPresenterImpl_Factory(
        fingerprintMethodPresenterImplMembersInjector);
  }
}
