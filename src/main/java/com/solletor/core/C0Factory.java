package com.solletor.core;

import dagger.internal.Factory;
/**
 * The factory is a shared stateless instance, but each get() still creates a separate
 * FeedResultStream.
 */
public final class C0Factory implements Factory<FeedResultStream> {
    private static final C0Factory INSTANCE = new C0Factory();

    public static Factory<FeedResultStream> create() {
        return INSTANCE;
    }

    @Override
    public FeedResultStream get() {
        return new FeedResultStream();
    }
}
