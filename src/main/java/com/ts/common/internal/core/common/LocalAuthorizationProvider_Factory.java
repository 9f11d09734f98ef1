/*
 * Its single enum instance is a stateless Dagger factory, and each get() returns a new
 * LocalAuthorizationProvider.
 */
package com.ts.common.internal.core.common;

import dagger.internal.Factory;

public enum LocalAuthorizationProvider_Factory implements Factory<LocalAuthorizationProvider> {
    INSTANCE;

    @Override
    public LocalAuthorizationProvider get() {
        return new LocalAuthorizationProvider();
    }

    public static Factory<LocalAuthorizationProvider> create() {
        return INSTANCE;
    }
}
