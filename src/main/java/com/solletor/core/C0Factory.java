package com.solletor.core;

import unnamed.qf3;

/**
 * The factory is a shared stateless instance, but each get() still creates a separate
 * FeedResultStream.
 */
public final class C0Factory implements qf3<FeedResultStream> {
    private static final C0Factory INSTANCE = new C0Factory();

    public static qf3<FeedResultStream> create() {
        return INSTANCE;
    }

    @Override
    public FeedResultStream get() {
        return new FeedResultStream();
    }
}
