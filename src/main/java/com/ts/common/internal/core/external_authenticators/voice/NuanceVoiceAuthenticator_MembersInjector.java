/*
 * Fills the voice authenticator's injected UserStorageService field from a provider.
 */
package com.ts.common.internal.core.external_authenticators.voice;

import com.ts.common.api.core.storage.UserStorageService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NuanceVoiceAuthenticator_MembersInjector implements MembersInjector<NuanceVoiceAuthenticator> {
  private final Provider<UserStorageService> mUserStorageServiceProvider;

  public NuanceVoiceAuthenticator_MembersInjector(Provider<UserStorageService> mUserStorageServiceProvider) {  
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
  }

  @Override
  public void injectMembers(NuanceVoiceAuthenticator instance) {
    // A null instance fails fast with a descriptive NullPointerException before the provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // Asks the provider on each injection rather than caching one value.
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static MembersInjector<NuanceVoiceAuthenticator> create(Provider<UserStorageService> mUserStorageServiceProvider) {  
    return new NuanceVoiceAuthenticator_MembersInjector(mUserStorageServiceProvider);
  }

  /**
   * Sets the same field as injectMembers without the null check, so a null instance gives a plain
   * NullPointerException.
   */
  public static void injectMUserStorageService(NuanceVoiceAuthenticator instance, Provider<UserStorageService> mUserStorageServiceProvider) {  
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
