package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticatorInitializer;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

public final class CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory implements ProviderFactory<AsyncAuthenticatorInitializer> {
    private final CoreServicesModule module;
    private final Provider<EyeVerifyAuthenticatorInitializer> _resProvider;

    public CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory(CoreServicesModule module, Provider<EyeVerifyAuthenticatorInitializer> _resProvider) {
        this.module = module;
        this._resProvider = _resProvider;
    }

    @Override
    public AsyncAuthenticatorInitializer get() {
        AsyncAuthenticatorInitializer result = module.provideEyeAuthenticatorInitializer(_resProvider.get());
        // A null from the module is checked here, before it reaches the injection point.
        Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static ProviderFactory<AsyncAuthenticatorInitializer> create(CoreServicesModule module, Provider<EyeVerifyAuthenticatorInitializer> _resProvider) {
        return new CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory(module, _resProvider);
    }
}
