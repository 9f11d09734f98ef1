/*
 * Supplies the "fingerprint" AuthenticationMethod by calling
 * FingerprintConfigModule.provideAuthenticationMethod on every get, with no caching of its own.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
    private final FingerprintConfigModule module;

    public FingerprintConfigModule_ProvideAuthenticationMethodFactory(FingerprintConfigModule module) {
        this.module = module;
    }

    @Override
    public AuthenticationMethod get() {
        AuthenticationMethod method = module.provideAuthenticationMethod();
        // Turns a null base method into a NullPointerException with this message, so consumers
        // never receive null from this factory.
        Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
        return method;
    }

    public static Factory<AuthenticationMethod> create(FingerprintConfigModule module) {
        return new FingerprintConfigModule_ProvideAuthenticationMethodFactory(module);
    }
}
