/*
 * Exposes the view factory to dagger through a single enum constant that acts as a stateless
 * singleton provider; each get call constructs a new factory instance.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import dagger.internal.Factory;

public enum AuthenticationMethodViewFactoryImpl_Factory implements Factory<AuthenticationMethodViewFactoryImpl> {
    INSTANCE;

    public static Factory<AuthenticationMethodViewFactoryImpl> create() {
        return INSTANCE;
    }

    @Override
    public AuthenticationMethodViewFactoryImpl get() {
        return new AuthenticationMethodViewFactoryImpl();
    }
}
