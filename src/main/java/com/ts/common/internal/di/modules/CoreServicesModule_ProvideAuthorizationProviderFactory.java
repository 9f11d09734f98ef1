package com.ts.common.internal.di.modules;

import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.core.common.LocalAuthorizationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideAuthorizationProviderFactory implements Factory<AuthorizationProvider> {
    private final CoreServicesModule module;
    private final Provider<LocalAuthorizationProvider> _resProvider;

    public CoreServicesModule_ProvideAuthorizationProviderFactory(CoreServicesModule module, Provider<LocalAuthorizationProvider> _resProvider) {
        this.module = module;
        this._resProvider = _resProvider;
    }

    @Override
    public AuthorizationProvider get() {
        AuthorizationProvider result = module.provideAuthorizationProvider(_resProvider.get());
        // The module result is checked for null before it is returned.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<AuthorizationProvider> create(CoreServicesModule module, Provider<LocalAuthorizationProvider> _resProvider) {
        return new CoreServicesModule_ProvideAuthorizationProviderFactory(module, _resProvider);
    }
}
