/*
 * Dagger factory that creates a new DimensionConverter on every get() call, passing it the Context
 * the provider returns at that call rather than one captured when the factory was built.
 */
package com.solletor.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class DimensionConverterFactory
        implements Factory<DimensionConverter> {
    private final Provider<Context> contextProvider;

    public DimensionConverterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<DimensionConverter> create(Provider<Context> contextProvider) {
        return new DimensionConverterFactory(contextProvider);
    }

    @Override
    public DimensionConverter get() {
        return new DimensionConverter(contextProvider.get());
    }
}
