/*
 * Maps five core-service interfaces onto concrete implementations: authorization, async
 * initialization, global storage, and two authenticator initializers. Each method receives the
 * implementation as a parameter and returns it typed as the interface. The injector therefore
 * constructs the implementation, while the module only narrows its type and attaches scope and
 * qualifier annotations.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.common.LocalAuthorizationProvider;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticatorInitializer;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.utils.AsyncInitializerImpl;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Module that provides dependencies, related to components
 * which are required by internal core services.
 */

public class CoreServicesModule {

    @Singleton
    AuthorizationProvider provideAuthorizationProvider(LocalAuthorizationProvider provider) {
        return provider;
    }

    @Singleton
    AsyncInitializer provideAsyncInitializer(AsyncInitializerImpl impl) {
        return impl;
    }

    /**
     * GlobalStorageService requests resolve to PreferencesGlobalStorageService, again scoped as a
     * singleton by annotation only.
     */
    @Singleton
    GlobalStorageService provideGlobalStorageService(PreferencesGlobalStorageService service) {
        return service;
    }

    @Named("EYE")
    @Singleton
    AsyncAuthenticatorInitializer provideEyeAuthenticatorInitializer
            (EyeVerifyAuthenticatorInitializer initializer) {
        return initializer;
    }

    @Named("FACE")
    @Singleton
    AsyncAuthenticatorInitializer provideFaceAuthenticatorInitializer
            (IIYFaceAuthenticatorInitializer initializer) {
        return initializer;
    }

}
