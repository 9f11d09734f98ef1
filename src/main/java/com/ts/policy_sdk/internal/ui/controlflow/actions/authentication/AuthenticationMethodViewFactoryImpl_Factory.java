package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import unnamed.ProviderFactory;

/**
 * Enum singleton provider. Each get() still returns a new factory instance.
 */
public enum AuthenticationMethodViewFactoryImpl_Factory implements ProviderFactory<AuthenticationMethodViewFactoryImpl> {
    INSTANCE;

    public static ProviderFactory<AuthenticationMethodViewFactoryImpl> create() {
        return INSTANCE;
    }

    @Override
    public AuthenticationMethodViewFactoryImpl get() {
        return new AuthenticationMethodViewFactoryImpl();
    }
}
