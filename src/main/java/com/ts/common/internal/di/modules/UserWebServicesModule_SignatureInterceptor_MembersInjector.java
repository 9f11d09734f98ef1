/*
 * Assigns a SignatureInterceptor's encryptor and user storage fields from two providers.
 * injectMembers fills both in a single call and rejects a null target, while the static helpers
 * each set one field from a provider the caller passes in. The fields are written directly, so the
 * language requires them to be accessible from this package.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.di.modules.UserWebServicesModule.SignatureInterceptor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserWebServicesModule_SignatureInterceptor_MembersInjector
    implements MembersInjector<SignatureInterceptor> {
  /**
   * Queried on every injection, so whether instances share an encryptor depends on the provider's
   * binding.
   */
  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  public UserWebServicesModule_SignatureInterceptor_MembersInjector(
      Provider<Encryptor> mEncryptorProvider,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    this.mEncryptorProvider = mEncryptorProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
  }

  @Override
  public void injectMembers(SignatureInterceptor instance) {
    if (instance == null) {
      // Fails with a descriptive message before any provider is queried for a missing target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The encryptor is set before the storage service, so if the second provider throws, the
    // instance is left with only mEncryptor assigned.
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static MembersInjector<SignatureInterceptor> create(
      Provider<Encryptor> mEncryptorProvider,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    return new UserWebServicesModule_SignatureInterceptor_MembersInjector(
        mEncryptorProvider, mUserStorageServiceProvider);
  }

  public static void injectMEncryptor(
      SignatureInterceptor instance, Provider<Encryptor> mEncryptorProvider) {
    // Unlike injectMembers, this does not check for null, so a null instance leads to a plain
    // NullPointerException.
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMUserStorageService(
      SignatureInterceptor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    // Same single-field pattern, applied to the storage dependency.
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
