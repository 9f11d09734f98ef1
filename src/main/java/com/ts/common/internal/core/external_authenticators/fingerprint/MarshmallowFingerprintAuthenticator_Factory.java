/*
 * Supplies MarshmallowFingerprintAuthenticator instances to Dagger. Each get() call asks both
 * providers for a Context and a UserStorageService and passes them to the constructor. It then
 * runs the members injector on the new object before returning it. The static create() method only
 * forwards its three arguments to the constructor. Nothing is cached, so every get() builds a
 * fresh authenticator and queries both providers again.
 */
package com.ts.common.internal.core.external_authenticators.fingerprint;

import android.content.Context;

import com.ts.common.api.core.storage.UserStorageService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MarshmallowFingerprintAuthenticator_Factory
        implements Factory<MarshmallowFingerprintAuthenticator> {
  private final MembersInjector<MarshmallowFingerprintAuthenticator>
      marshmallowFingerprintAuthenticatorMembersInjector;

  private final Provider<Context> _contextProvider;

  private final Provider<UserStorageService> _storageServiceProvider;

  public MarshmallowFingerprintAuthenticator_Factory(
      MembersInjector<MarshmallowFingerprintAuthenticator>
          marshmallowFingerprintAuthenticatorMembersInjector,
      Provider<Context> _contextProvider,
      Provider<UserStorageService> _storageServiceProvider) {
    this.marshmallowFingerprintAuthenticatorMembersInjector =
        marshmallowFingerprintAuthenticatorMembersInjector;
    this._contextProvider = _contextProvider;
    this._storageServiceProvider = _storageServiceProvider;
  }

  @Override
  public MarshmallowFingerprintAuthenticator get() {
    MarshmallowFingerprintAuthenticator authenticator =
        new MarshmallowFingerprintAuthenticator(
            _contextProvider.get(), _storageServiceProvider.get());
    // Members injection runs after construction, so fields or methods filled by the injector are
    // not yet set while the constructor runs and must not be used there.
    MembersInjectors.injectMembers(
        marshmallowFingerprintAuthenticatorMembersInjector,
        authenticator);
    return authenticator;
  }

  public static Factory<MarshmallowFingerprintAuthenticator> create(
      MembersInjector<MarshmallowFingerprintAuthenticator>
          marshmallowFingerprintAuthenticatorMembersInjector,
      Provider<Context> _contextProvider,
      Provider<UserStorageService> _storageServiceProvider) {
    return new MarshmallowFingerprintAuthenticator_Factory(
        marshmallowFingerprintAuthenticatorMembersInjector,
        _contextProvider,
        _storageServiceProvider);
  }
}
