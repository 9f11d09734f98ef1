/*
 * Supplies the "pin" AuthenticationMethod by calling PINConfigModule.provideAuthenticationMethod
 * on each get and refusing null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
    private final PINConfigModule module;

    public PINConfigModule_ProvideAuthenticationMethodFactory(PINConfigModule module) {
        this.module = module;
    }

    @Override
    public AuthenticationMethod get() {
        AuthenticationMethod method = module.provideAuthenticationMethod();
        // A null base method from the authenticator stops here as a NullPointerException with this
        // message.
        Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
        return method;
    }

    public static Factory<AuthenticationMethod> create(PINConfigModule module) {
        return new PINConfigModule_ProvideAuthenticationMethodFactory(module);
    }
}
