/*
 * Dagger factory that builds a new SamsungFingerprintAuthenticator on every get(), using a Context
 * taken from the provider each time. Unlike the Marshmallow factory, it runs no members injection
 * afterwards, and create() only wraps the constructor.
 */
package com.ts.common.internal.core.external_authenticators.fingerprint;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SamsungFingerprintAuthenticator_Factory
        implements Factory<SamsungFingerprintAuthenticator> {
  private final Provider<Context> _contextProvider;

  public SamsungFingerprintAuthenticator_Factory(Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public SamsungFingerprintAuthenticator get() {
    return new SamsungFingerprintAuthenticator(_contextProvider.get());
  }

  public static Factory<SamsungFingerprintAuthenticator> create(
      Provider<Context> _contextProvider) {
    return new SamsungFingerprintAuthenticator_Factory(_contextProvider);
  }
}
