/*
 * Fills the one field-injected member of PreferencesUserStorageService, mSDKProperties, from a
 * provider. injectMembers rejects a null instance with NullPointerException before assigning. The
 * static injectMSDKProperties performs the same assignment with a caller-supplied provider and
 * skips the null check.
 */
package com.ts.common.internal.core.storage;

import com.ts.common.api.SDKBase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreferencesUserStorageService_MembersInjector implements MembersInjector<PreferencesUserStorageService> {
  private final Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider;

  public PreferencesUserStorageService_MembersInjector(Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider) {  
    this.mSDKPropertiesProvider = mSDKPropertiesProvider;
  }

  @Override
  public void injectMembers(PreferencesUserStorageService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one properties
    // object depends on its binding.
    instance.mSDKProperties = mSDKPropertiesProvider.get();
  }

  public static MembersInjector<PreferencesUserStorageService> create(Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider) {  
    return new PreferencesUserStorageService_MembersInjector(mSDKPropertiesProvider);
  }

  public static void injectMSDKProperties(PreferencesUserStorageService instance, Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider) {  
    instance.mSDKProperties = mSDKPropertiesProvider.get();
  }
}
