/*
 * Dagger factory that creates a new RealTimeConfig on each get() call, built on whatever
 * PreferencesStore its provider returns at that call.
 */
package com.solletor.util;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class RealTimeConfigFactory
        implements Factory<RealTimeConfig> {
    private final Provider<PreferencesStore> preferencesProvider;

    public RealTimeConfigFactory(Provider<PreferencesStore> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<RealTimeConfig> create(Provider<PreferencesStore> preferencesProvider) {
        return new RealTimeConfigFactory(preferencesProvider);
    }

    @Override
    public RealTimeConfig get() {
        return new RealTimeConfig(preferencesProvider.get());
    }
}
