/*
 * Supplies the "face" AuthenticationMethod. Each get calls
 * FaceNoUIConfigModule.provideAuthenticationMethod on the module given at creation, with no
 * caching of its own, and rejects a null result.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceNoUIConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
    private final FaceNoUIConfigModule module;

    public FaceNoUIConfigModule_ProvideAuthenticationMethodFactory(FaceNoUIConfigModule module) {
        this.module = module;
    }

    @Override
    public AuthenticationMethod get() {
        AuthenticationMethod method = module.provideAuthenticationMethod();
        // A null base method from the authenticator fails here with a NullPointerException
        // carrying this message, so it never reaches the consumer.
        Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
        return method;
    }

    public static Factory<AuthenticationMethod> create(FaceNoUIConfigModule module) {
        return new FaceNoUIConfigModule_ProvideAuthenticationMethodFactory(module);
    }
}
