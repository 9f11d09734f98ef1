/*
 * Supplies the "password" AuthenticationMethod by calling
 * PasswordConfigModule.provideAuthenticationMethod on each get and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
    private final PasswordConfigModule module;

    public PasswordConfigModule_ProvideAuthenticationMethodFactory(PasswordConfigModule module) {
        this.module = module;
    }

    @Override
    public AuthenticationMethod get() {
        AuthenticationMethod method = module.provideAuthenticationMethod();
        // A null base method from the authenticator fails here as a NullPointerException carrying
        // this message.
        Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
        return method;
    }

    public static Factory<AuthenticationMethod> create(PasswordConfigModule module) {
        return new PasswordConfigModule_ProvideAuthenticationMethodFactory(module);
    }
}
