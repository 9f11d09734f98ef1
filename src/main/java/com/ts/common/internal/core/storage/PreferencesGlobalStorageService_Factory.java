/*
 * Dagger factory for PreferencesGlobalStorageService. Each get() asks the provider for a Context,
 * constructs a new service and then runs the members injector on it before returning, so every
 * call yields a fresh instance. Construction has to come first because member injection needs an
 * existing object. create() only wraps the two dependencies in a new factory.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PreferencesGlobalStorageService_Factory implements Factory<PreferencesGlobalStorageService> {
  private final MembersInjector<PreferencesGlobalStorageService> preferencesGlobalStorageServiceMembersInjector;
  private final Provider<Context> _contextProvider;

  public PreferencesGlobalStorageService_Factory(MembersInjector<PreferencesGlobalStorageService> preferencesGlobalStorageServiceMembersInjector, Provider<Context> _contextProvider) {  
    this.preferencesGlobalStorageServiceMembersInjector = preferencesGlobalStorageServiceMembersInjector;
    this._contextProvider = _contextProvider;
  }

  @Override
  public PreferencesGlobalStorageService get() {  
    PreferencesGlobalStorageService service = new PreferencesGlobalStorageService(_contextProvider.get());
    // Field injection runs after the constructor; the injector supplied by create() decides which
    // members, if any, get set.
    MembersInjectors.injectMembers(preferencesGlobalStorageServiceMembersInjector, service);
    return service;
  }

  public static Factory<PreferencesGlobalStorageService> create(MembersInjector<PreferencesGlobalStorageService> preferencesGlobalStorageServiceMembersInjector, Provider<Context> _contextProvider) {  
    return new PreferencesGlobalStorageService_Factory(preferencesGlobalStorageServiceMembersInjector, _contextProvider);
  }
}
