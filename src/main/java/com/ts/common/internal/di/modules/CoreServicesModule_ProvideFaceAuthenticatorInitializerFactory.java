/*
 * Wraps CoreServicesModule.provideFaceAuthenticatorInitializer in a
 * Factory<AsyncAuthenticatorInitializer>. get() obtains an IIYFaceAuthenticatorInitializer from
 * the provider and routes it through the module, which returns it as the initializer qualified
 * "FACE". A null result is rejected with an exception.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticatorInitializer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideFaceAuthenticatorInitializerFactory implements Factory<AsyncAuthenticatorInitializer> {
    private final CoreServicesModule module;
    private final Provider<IIYFaceAuthenticatorInitializer> _initializerProvider;

    public CoreServicesModule_ProvideFaceAuthenticatorInitializerFactory(CoreServicesModule module, Provider<IIYFaceAuthenticatorInitializer> _initializerProvider) {
        this.module = module;
        this._initializerProvider = _initializerProvider;
    }

    @Override
    public AsyncAuthenticatorInitializer get() {
        // Each call re-queries the provider and the module. The factory stores no created
        // initializer, so any single-instance behaviour must come from whatever wraps it.
        AsyncAuthenticatorInitializer result = module.provideFaceAuthenticatorInitializer(_initializerProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Static helper equivalent to the constructor, returning the generic Factory type.
     */
    public static Factory<AsyncAuthenticatorInitializer> create(CoreServicesModule module, Provider<IIYFaceAuthenticatorInitializer> _initializerProvider) {
        return new CoreServicesModule_ProvideFaceAuthenticatorInitializerFactory(module, _initializerProvider);
    }
}
