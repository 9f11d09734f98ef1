package com.solletor.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Returns a new DimensionConverter per get(), bound to the context the provider supplies at that
 * call.
 */
public final class ContextBoundFactory
        implements Factory<DimensionConverter> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<DimensionConverter> create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    @Override
    public DimensionConverter get() {
        return new DimensionConverter(contextProvider.get());
    }
}
