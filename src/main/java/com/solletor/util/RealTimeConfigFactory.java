package com.solletor.util;

import javax.inject.Provider;

import unnamed.ProviderFactory;

/**
 * Returns a new RealTimeConfig per get(), built on whatever PreferencesStore the provider supplies
 * then.
 */
public final class RealTimeConfigFactory
        implements ProviderFactory<RealTimeConfig> {
    private final Provider<PreferencesStore> dependencyProvider;

    public RealTimeConfigFactory(Provider<PreferencesStore> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ProviderFactory<RealTimeConfig> create(Provider<PreferencesStore> dependencyProvider) {
        return new RealTimeConfigFactory(dependencyProvider);
    }

    @Override
    public RealTimeConfig get() {
        return new RealTimeConfig(dependencyProvider.get());
    }
}
