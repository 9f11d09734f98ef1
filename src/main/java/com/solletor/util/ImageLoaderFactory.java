/*
 * Supplies ImageLoader instances through Dagger's Factory interface by holding two providers and
 * resolving both on each get(). create only forwards to the constructor, so either path yields the
 * same factory.
 */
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
    private final Provider<LdbConfigProvider> ldbEnvironmentProvider;

    private final Provider<PreferencesStore> preferencesProvider;

    public ImageLoaderFactory(Provider<LdbConfigProvider> ldbEnvironmentProvider,
                              Provider<PreferencesStore> preferencesProvider) {
        this.ldbEnvironmentProvider = ldbEnvironmentProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<ImageLoader> create(
            Provider<LdbConfigProvider> ldbEnvironmentProvider,
            Provider<PreferencesStore> preferencesProvider) {
        return new ImageLoaderFactory(ldbEnvironmentProvider, preferencesProvider);
    }

    @Override
    public ImageLoader get() {
        // Both providers are queried on every call, so whether loaders share a config provider or
        // preferences store depends on what those providers return, not on this factory.
        return new ImageLoader(ldbEnvironmentProvider.get(),
                preferencesProvider.get());
    }
}
