/*
 * Creates a new EyeVerifyAuthenticatorInitializer on each get(). It takes a Context, the global
 * storage service and the authenticator properties from their providers and passes them to the
 * constructor. No members injector is applied, because that class receives all its dependencies
 * through its constructor.
 */
package com.ts.common.internal.core.external_authenticators.eye;

import android.content.Context;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.storage.GlobalStorageService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EyeVerifyAuthenticatorInitializer_Factory implements Factory<EyeVerifyAuthenticatorInitializer> {
  private final Provider<Context> _contextProvider;

  private final Provider<GlobalStorageService> _storageProvider;

  private final Provider<SDKBase.AuthenticatorsProperties> _propertiesProvider;

  public EyeVerifyAuthenticatorInitializer_Factory(Provider<Context> _contextProvider,
      Provider<GlobalStorageService> _storageProvider,
      Provider<SDKBase.AuthenticatorsProperties> _propertiesProvider) {
    this._contextProvider = _contextProvider;
    this._storageProvider = _storageProvider;
    this._propertiesProvider = _propertiesProvider;
  }

  public static Factory<EyeVerifyAuthenticatorInitializer> create(
      Provider<Context> _contextProvider, Provider<GlobalStorageService> _storageProvider,
      Provider<SDKBase.AuthenticatorsProperties> _propertiesProvider) {
    return new EyeVerifyAuthenticatorInitializer_Factory(_contextProvider, _storageProvider, _propertiesProvider);
  }

  @Override public EyeVerifyAuthenticatorInitializer get() {
    //noinspection UnnecessaryLocalVariable
    EyeVerifyAuthenticatorInitializer instance =
        new EyeVerifyAuthenticatorInitializer(_contextProvider.get(), _storageProvider.get(), _propertiesProvider.get());

    return instance;
  }
}
