package com.solletor.util;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Returns a new ServerStatusMonitor on each get(), wrapping the RealTimeConfig supplied at that
 * moment.
 */
public final class RealTimeWrapperFactory
        implements Factory<ServerStatusMonitor> {
    private final Provider<RealTimeConfig> realTimeConfigProvider;

    public RealTimeWrapperFactory(Provider<RealTimeConfig> realTimeConfigProvider) {
        this.realTimeConfigProvider = realTimeConfigProvider;
    }

    public static Factory<ServerStatusMonitor> create(
            Provider<RealTimeConfig> realTimeConfigProvider) {
        return new RealTimeWrapperFactory(realTimeConfigProvider);
    }

    @Override
    public ServerStatusMonitor get() {
        return new ServerStatusMonitor(realTimeConfigProvider.get());
    }
}
