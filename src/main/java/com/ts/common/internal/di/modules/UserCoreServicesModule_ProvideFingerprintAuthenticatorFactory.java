package com.ts.common.internal.di.modules;

import android.content.Context;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provider for the fingerprint authenticator. The module picks the platform authenticator on API
 * 23+ when it is supported, and the Samsung one otherwise.
 */
public final class UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory
    implements ProviderFactory<UserAuthenticator> {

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
    // authenticator, which does not take it.
    UserAuthenticator fingerprintAuthenticator =
        module.provideFingerprintAuthenticator(
            _contextProvider.get(), _serviceProvider.get());
    Preconditions2.checkNotNull(
        fingerprintAuthenticator, "Cannot return null from a non-@Nullable @Provides method");
    return fingerprintAuthenticator;
  }

  public static ProviderFactory<UserAuthenticator> create(
      UserCoreServicesModule module,
      Provider<Context> contextProvider,
      Provider<UserStorageService> serviceProvider) {
    return new UserCoreServicesModule_ProvideFingerprintAuthenticatorFactory(
        module, contextProvider, serviceProvider);
  }
}
