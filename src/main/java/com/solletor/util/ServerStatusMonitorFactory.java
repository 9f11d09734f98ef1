/*
 * Supplies ServerStatusMonitor instances through Dagger's Factory interface and holds only the
 * RealTimeConfig provider. create and the constructor produce the same factory.
 */
package com.solletor.util;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Returns a new ServerStatusMonitor on each get(), wrapping the RealTimeConfig supplied at that
 * moment.
 */
public final class ServerStatusMonitorFactory
        implements Factory<ServerStatusMonitor> {
    private final Provider<RealTimeConfig> realTimeConfigProvider;

    public ServerStatusMonitorFactory(Provider<RealTimeConfig> realTimeConfigProvider) {
        this.realTimeConfigProvider = realTimeConfigProvider;
    }

    public static Factory<ServerStatusMonitor> create(
            Provider<RealTimeConfig> realTimeConfigProvider) {
        return new ServerStatusMonitorFactory(realTimeConfigProvider);
    }

    @Override
    public ServerStatusMonitor get() {
        // Two get() calls return two distinct monitors, even when the provider hands back the same
        // RealTimeConfig.
        return new ServerStatusMonitor(realTimeConfigProvider.get());
    }
}
