/*
 * Supplies a new ErrorHandlerImpl on each get() call, through one shared enum instance that
 * create() returns.
 */
package com.ts.common.internal.core;

import dagger.internal.Factory;

public enum ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
    INSTANCE;

    @Override
    public ErrorHandlerImpl get() {
        return new ErrorHandlerImpl();
    }

    public static Factory<ErrorHandlerImpl> create() {
        return INSTANCE;
    }
}
