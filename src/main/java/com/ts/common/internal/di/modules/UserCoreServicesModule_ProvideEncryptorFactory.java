/*
 * Supplies the user's Encryptor. It fetches a Context and the authenticator properties from their
 * providers and passes both to UserCoreServicesModule.provideEncryptor, which chooses the class by
 * platform level.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.encryption.Encryptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCoreServicesModule_ProvideEncryptorFactory
    implements Factory<Encryptor> {

  private final UserCoreServicesModule module;

  private final Provider<Context> _contextProvider;

  private final Provider<SDKBase.AuthenticatorsProperties> _propertiesProvider;

  public UserCoreServicesModule_ProvideEncryptorFactory(
      UserCoreServicesModule module,
      Provider<Context> contextProvider,
      Provider<SDKBase.AuthenticatorsProperties> propertiesProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
    this._propertiesProvider = propertiesProvider;
  }

  @Override
  public Encryptor get() {
    // Both providers are read on every call, and the module constructs a new encryptor each time,
    // so repeated get() calls on this factory yield distinct encryptors.
    Encryptor encryptor =
        module.provideEncryptor(_contextProvider.get(), _propertiesProvider.get());
    // provideEncryptor always assigns one of two new instances, so this check only upholds the
    // binding's non-null contract.
    Preconditions.checkNotNull(
        encryptor, "Cannot return null from a non-@Nullable @Provides method");
    return encryptor;
  }

  public static Factory<Encryptor> create(
      UserCoreServicesModule module,
      Provider<Context> contextProvider,
      Provider<SDKBase.AuthenticatorsProperties> propertiesProvider) {
    return new UserCoreServicesModule_ProvideEncryptorFactory(
        module, contextProvider, propertiesProvider);
  }
}
