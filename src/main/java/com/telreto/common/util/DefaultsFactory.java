package com.telreto.common.util;

import dagger.internal.Factory;
public final class DefaultsFactory implements Factory<Defaults> {
    /**
     * A single shared factory with no state.
     */
    private static final DefaultsFactory INSTANCE = new DefaultsFactory();

    public static Factory<Defaults> getInstance() {
        return INSTANCE;
    }

    @Override
    public Defaults get() {
        // Still returns a new Defaults on every call.
        return new Defaults();
    }
}
