/*
 * Makes CoreServicesModule.provideEyeAuthenticatorInitializer available as a
 * Factory<AsyncAuthenticatorInitializer>. get() pulls an EyeVerifyAuthenticatorInitializer from
 * the injected provider and passes it to the module. The module returns it as the initializer
 * bound under "EYE", and the result is checked for null.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticatorInitializer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory implements Factory<AsyncAuthenticatorInitializer> {
    private final CoreServicesModule module;
    private final Provider<EyeVerifyAuthenticatorInitializer> initializerProvider;

    public CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory(CoreServicesModule module, Provider<EyeVerifyAuthenticatorInitializer> initializerProvider) {
        this.module = module;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public AsyncAuthenticatorInitializer get() {
        // The provider lookup and the module call both happen on every get(). This factory keeps
        // no instance, so the @Singleton marking on the module method is not enforced inside this
        // class.
        AsyncAuthenticatorInitializer result = module.provideEyeAuthenticatorInitializer(initializerProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Creates a new factory per call around the given module and provider.
     */
    public static Factory<AsyncAuthenticatorInitializer> create(CoreServicesModule module, Provider<EyeVerifyAuthenticatorInitializer> initializerProvider) {
        return new CoreServicesModule_ProvideEyeAuthenticatorInitializerFactory(module, initializerProvider);
    }
}
