/*
 * Dagger factory for PreferencesUserStorageService. Each get() resolves a Context, an Encryptor
 * and the uid from their providers and passes them to the constructor. It then runs the members
 * injector, which fills the field-injected SDK properties, and returns the new instance. Every
 * call builds a fresh service, and the uid supplied at that moment decides which user's store it
 * wraps.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PreferencesUserStorageService_Factory implements Factory<PreferencesUserStorageService> {
  private final MembersInjector<PreferencesUserStorageService> preferencesUserStorageServiceMembersInjector;
  private final Provider<Context> _contextProvider;

  private final Provider<Encryptor> _encProvider;

  private final Provider<String> uidProvider;

  public PreferencesUserStorageService_Factory(MembersInjector<PreferencesUserStorageService> preferencesUserStorageServiceMembersInjector, Provider<Context> _contextProvider, Provider<Encryptor> _encProvider, Provider<String> uidProvider) {  
    this.preferencesUserStorageServiceMembersInjector = preferencesUserStorageServiceMembersInjector;
    this._contextProvider = _contextProvider;
    this._encProvider = _encProvider;
    this.uidProvider = uidProvider;
  }

  @Override
  public PreferencesUserStorageService get() {  
    // Arguments follow the constructor order: context, encryptor, uid.
    PreferencesUserStorageService service = new PreferencesUserStorageService(_contextProvider.get(), _encProvider.get(), uidProvider.get());
    // Without this step mSDKProperties stays null, and storeAuthData fails on its salt size.
    MembersInjectors.injectMembers(preferencesUserStorageServiceMembersInjector, service);
    return service;
  }

  public static Factory<PreferencesUserStorageService> create(MembersInjector<PreferencesUserStorageService> preferencesUserStorageServiceMembersInjector, Provider<Context> _contextProvider, Provider<Encryptor> _encProvider, Provider<String> uidProvider) {  
    return new PreferencesUserStorageService_Factory(preferencesUserStorageServiceMembersInjector, _contextProvider, _encProvider, uidProvider);
  }
}
