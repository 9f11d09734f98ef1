/*
 * Turns CoreServicesModule.provideGlobalStorageService into a Factory<GlobalStorageService>. get()
 * fetches a PreferencesGlobalStorageService from the supplied provider, lets the module return it
 * as the GlobalStorageService interface, and checks for null.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideGlobalStorageServiceFactory implements Factory<GlobalStorageService> {
    private final CoreServicesModule module;
    private final Provider<PreferencesGlobalStorageService> serviceProvider;

    public CoreServicesModule_ProvideGlobalStorageServiceFactory(CoreServicesModule module, Provider<PreferencesGlobalStorageService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public GlobalStorageService get() {
        // The module method is marked @Singleton, but this factory caches nothing. Every get()
        // runs the provider lookup and the module call again.
        GlobalStorageService result = module.provideGlobalStorageService(serviceProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Same as calling the constructor, typed as Factory<GlobalStorageService>.
     */
    public static Factory<GlobalStorageService> create(CoreServicesModule module, Provider<PreferencesGlobalStorageService> serviceProvider) {
        return new CoreServicesModule_ProvideGlobalStorageServiceFactory(module, serviceProvider);
    }
}
