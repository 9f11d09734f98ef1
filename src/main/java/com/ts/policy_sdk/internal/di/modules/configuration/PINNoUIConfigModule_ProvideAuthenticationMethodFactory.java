/*
 * Supplies the "pin" AuthenticationMethod for the no-UI flow by calling
 * PINNoUIConfigModule.provideAuthenticationMethod on each get.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINNoUIConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
    private final PINNoUIConfigModule module;

    public PINNoUIConfigModule_ProvideAuthenticationMethodFactory(PINNoUIConfigModule module) {
        this.module = module;
    }

    @Override
    public AuthenticationMethod get() {
        AuthenticationMethod method = module.provideAuthenticationMethod();
        // A null base method is turned into a NullPointerException with this message rather than
        // being returned.
        Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
        return method;
    }

    public static Factory<AuthenticationMethod> create(PINNoUIConfigModule module) {
        return new PINNoUIConfigModule_ProvideAuthenticationMethodFactory(module);
    }
}
