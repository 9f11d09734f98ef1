/*
 * Dagger factory kept as one shared static instance. Each get() still creates a new SearchMapper.
 */
package com.solletor.util;

import dagger.internal.Factory;
public final class SearchMapperFactory
        implements Factory<SearchMapper> {
    private static final SearchMapperFactory INSTANCE = new SearchMapperFactory();

    public static Factory<SearchMapper> create() {
        return INSTANCE;
    }

    @Override
    public SearchMapper get() {
        return new SearchMapper();
    }
}
