package com.solletor.util;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Returns a new RealTimeConfig per get(), built on whatever PreferencesStore the provider supplies
 * then.
 */
public final class RealTimeConfigFactory
        implements Factory<RealTimeConfig> {
    private final Provider<PreferencesStore> dependencyProvider;

    public RealTimeConfigFactory(Provider<PreferencesStore> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static Factory<RealTimeConfig> create(Provider<PreferencesStore> dependencyProvider) {
        return new RealTimeConfigFactory(dependencyProvider);
    }

    @Override
    public RealTimeConfig get() {
        return new RealTimeConfig(dependencyProvider.get());
    }
}
