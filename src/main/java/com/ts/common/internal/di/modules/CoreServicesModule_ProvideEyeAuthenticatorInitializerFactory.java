package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticatorInitializer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory implements Factory<AsyncAuthenticatorInitializer> {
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
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<AsyncAuthenticatorInitializer> create(CoreServicesModule module, Provider<EyeVerifyAuthenticatorInitializer> _resProvider) {
        return new CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory(module, _resProvider);
    }
}
