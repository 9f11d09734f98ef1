/*
 * Builds a new AsyncInitializerImpl on each get by taking one value from each of three providers,
 * the authorization provider and the eye and face authenticator initializers, and passing them in
 * the constructor's argument order.
 */
package com.ts.common.internal.core.utils;

import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AsyncInitializerImpl_Factory implements Factory<AsyncInitializerImpl> {
    private final Provider<AuthorizationProvider> _authProvider;

    private final Provider<AsyncAuthenticatorInitializer> _eyeAuthInitializerProvider;

    private final Provider<AsyncAuthenticatorInitializer> _faceAuthInitializerProvider;


    public AsyncInitializerImpl_Factory(Provider<AuthorizationProvider> authProvider, Provider<AsyncAuthenticatorInitializer> eyeAuthInitializerProvider, Provider<AsyncAuthenticatorInitializer> faceAuthInitializerProvider) {
        _authProvider = authProvider;
        _eyeAuthInitializerProvider = eyeAuthInitializerProvider;
        _faceAuthInitializerProvider = faceAuthInitializerProvider;
    }

    /**
     * Static way to obtain the factory; the providers are only stored here and nothing is resolved
     * until get.
     */
    public static Factory<AsyncInitializerImpl> create(Provider<AuthorizationProvider> authProvider, Provider<AsyncAuthenticatorInitializer> eyeAuthInitializerProvider, Provider<AsyncAuthenticatorInitializer> faceAuthInitializerProvider) {
            return new AsyncInitializerImpl_Factory(authProvider, eyeAuthInitializerProvider, faceAuthInitializerProvider);
    }

    @Override
    public AsyncInitializerImpl get() {
        // Each call asks every provider for its value, so whether the injected targets are shared
        // between instances depends on how those providers are scoped.
        return new AsyncInitializerImpl(_authProvider.get(), _eyeAuthInitializerProvider.get(), _faceAuthInitializerProvider.get());
    }
}
