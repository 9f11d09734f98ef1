/*
 * Supplies the fingerprint UserAuthenticator. It takes a Context and a UserStorageService from
 * their providers and hands both to UserCoreServicesModule.provideFingerprintAuthenticator, which
 * picks the platform or the Samsung implementation.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory
    implements Factory<UserAuthenticator> {

  private final UserCoreServicesModule module;

  private final Provider<Context> _contextProvider;

  private final Provider<UserStorageService> _serviceProvider;

  public UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory(
      UserCoreServicesModule module,
      Provider<Context> contextProvider,
      Provider<UserStorageService> serviceProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
    this._serviceProvider = serviceProvider;
  }

  @Override
  public UserAuthenticator get() {
    // The storage service is fetched even when the module ends up building the Samsung
    // authenticator, which uses only the Context.
    UserAuthenticator fingerprintAuthenticator =
        module.provideFingerprintAuthenticator(
            _contextProvider.get(), _serviceProvider.get());
    // The module assigns a new authenticator on every path, so this check only upholds the
    // binding's non-null contract.
    Preconditions.checkNotNull(
        fingerprintAuthenticator, "Cannot return null from a non-@Nullable @Provides method");
    return fingerprintAuthenticator;
  }

  public static Factory<UserAuthenticator> create(
      UserCoreServicesModule module,
      Provider<Context> contextProvider,
      Provider<UserStorageService> serviceProvider) {
    return new UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory(
        module, contextProvider, serviceProvider);
  }
}
