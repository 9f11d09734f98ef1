/*
 * Dagger factory that builds a new NetworkConnectivityMonitor on every get() and never caches one.
 */
package com.telreto.common.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Builds a NetworkConnectivityMonitor from the injected Context provider.
 */
public final class NetworkConnectivityMonitorFactory implements Factory<NetworkConnectivityMonitor> {
    private final Provider<Context> contextProvider;

    public NetworkConnectivityMonitorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static equivalent of the constructor, returning the instance typed as the Factory interface.
     */
    public static Factory<NetworkConnectivityMonitor> create(Provider<Context> contextProvider) {
        return new NetworkConnectivityMonitorFactory(contextProvider);
    }

    @Override
    public NetworkConnectivityMonitor get() {
        // The Context is pulled from the provider at each call, not captured at construction.
        return new NetworkConnectivityMonitor(this.contextProvider.get());
    }
}
