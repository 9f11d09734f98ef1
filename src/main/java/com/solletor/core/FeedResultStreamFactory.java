/*
 * Supplies FeedResultStream objects, which need no dependencies, through one shared stateless
 * factory.
 */
package com.solletor.core;

import dagger.internal.Factory;
public final class FeedResultStreamFactory implements Factory<FeedResultStream> {
    private static final FeedResultStreamFactory INSTANCE = new FeedResultStreamFactory();

    public static Factory<FeedResultStream> create() {
        return INSTANCE;
    }

    @Override
    public FeedResultStream get() {
        // A new stream is made on every call; only the factory itself is shared.
        return new FeedResultStream();
    }
}
