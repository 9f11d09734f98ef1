package com.telreto.common.util;

import unnamed.ProviderFactory;

public final class DefaultsFactory implements ProviderFactory<Defaults> {
    /**
     * A single shared factory with no state.
     */
    private static final DefaultsFactory INSTANCE = new DefaultsFactory();

    public static ProviderFactory<Defaults> getInstance() {
        return INSTANCE;
    }

    @Override
    public Defaults get() {
        // Still returns a new Defaults on every call.
        return new Defaults();
    }
}
