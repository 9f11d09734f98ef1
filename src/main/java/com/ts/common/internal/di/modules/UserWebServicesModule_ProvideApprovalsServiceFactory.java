/*
 * Dagger factory that supplies the ApprovalsService by calling the module's provide method with a
 * signing interceptor taken from its provider.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.web.ApprovalsService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserWebServicesModule_ProvideApprovalsServiceFactory implements Factory<ApprovalsService> {
    private final Provider<UserWebServicesModule.SignatureInterceptor> _signInterceptorProvider;
    private final UserWebServicesModule module;

    public UserWebServicesModule_ProvideApprovalsServiceFactory(UserWebServicesModule module, Provider<UserWebServicesModule.SignatureInterceptor> signInterceptorProvider) {
        this.module = module;
        this._signInterceptorProvider = signInterceptorProvider;
    }

    @Override
    public ApprovalsService get() {
        // Every get() calls the module again, so each call builds a new client unless a caching
        // provider wraps this factory.
        ApprovalsService service = this.module.provideApprovalsService(this._signInterceptorProvider.get());
        // A null service raises NullPointerException with this message instead of being injected.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public static Factory<ApprovalsService> create(UserWebServicesModule module, Provider<UserWebServicesModule.SignatureInterceptor> signInterceptorProvider) {
        return new UserWebServicesModule_ProvideApprovalsServiceFactory(module, signInterceptorProvider);
    }
}
