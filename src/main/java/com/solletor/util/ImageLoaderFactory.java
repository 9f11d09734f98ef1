package com.solletor.util;

import javax.inject.Provider;

import unnamed.LdbConfigProvider;
import dagger.internal.Factory;
/**
 * Builds a new ImageLoader per get(). The config provider comes first and the preferences store
 * second, matching ImageLoader's constructor order.
 */
public final class ImageLoaderFactory
        implements Factory<ImageLoader> {
    private final Provider<LdbConfigProvider> dataSourceProvider;

    private final Provider<PreferencesStore> dependencyProvider;

    public ImageLoaderFactory(Provider<LdbConfigProvider> dataSourceProvider,
                              Provider<PreferencesStore> dependencyProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static Factory<ImageLoader> create(
            Provider<LdbConfigProvider> dataSourceProvider,
            Provider<PreferencesStore> dependencyProvider) {
        return new ImageLoaderFactory(dataSourceProvider, dependencyProvider);
    }

    @Override
    public ImageLoader get() {
        return new ImageLoader(dataSourceProvider.get(),
                dependencyProvider.get());
    }
}
