/*
 * Stateless Dagger factory: one static instance serves all callers, and getInstance hands out that
 * shared object rather than building new factories.
 */
package com.telreto.common.util;

import dagger.internal.Factory;
public final class RetryCounterFactory implements Factory<RetryCounter> {
    private static final RetryCounterFactory INSTANCE = new RetryCounterFactory();

    public static Factory<RetryCounter> getInstance() {
        return INSTANCE;
    }

    @Override
    public RetryCounter get() {
        // Still returns a new RetryCounter on every call.
        return new RetryCounter();
    }
}
