package com.solletor.util;

import unnamed.ProviderFactory;

public final class SearchMapperFactory
        implements ProviderFactory<SearchMapper> {
    /**
     * Holds no state, so one shared factory serves all callers.
     */
    private static final SearchMapperFactory INSTANCE = new SearchMapperFactory();

    public static ProviderFactory<SearchMapper> create() {
        return INSTANCE;
    }

    @Override
    public SearchMapper get() {
        return new SearchMapper();
    }
}
