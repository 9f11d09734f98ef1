/*
 * Adapts CoreServicesModule.provideAuthorizationProvider to a Factory<AuthorizationProvider>.
 * get() takes a LocalAuthorizationProvider from the supplied provider, hands it to the module,
 * which returns it unchanged as the interface, and checks the result for null before returning it.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.core.common.LocalAuthorizationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideAuthorizationProviderFactory implements Factory<AuthorizationProvider> {
    private final CoreServicesModule module;
    private final Provider<LocalAuthorizationProvider> providerProvider;

    public CoreServicesModule_ProvideAuthorizationProviderFactory(CoreServicesModule module, Provider<LocalAuthorizationProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public AuthorizationProvider get() {
        // Although the module method is marked @Singleton, this call runs every time get() does.
        // The factory holds only the module and the provider, never a result.
        AuthorizationProvider result = module.provideAuthorizationProvider(providerProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<AuthorizationProvider> create(CoreServicesModule module, Provider<LocalAuthorizationProvider> providerProvider) {
        return new CoreServicesModule_ProvideAuthorizationProviderFactory(module, providerProvider);
    }
}
