package com.telreto.common.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Builds a NetworkStatus from the injected Context provider.
 */
public final class NetworkStatusFactory implements Factory<NetworkStatus> {
    private final Provider<Context> contextProvider;

    public NetworkStatusFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static Factory<NetworkStatus> create(Provider<Context> provider) {
        return new NetworkStatusFactory(provider);
    }

    @Override
    public NetworkStatus get() {
        // A new instance on every call; nothing is cached here, and the Context is fetched each
        // time.
        NetworkStatus networkStatus = new NetworkStatus(this.contextProvider.get());
        return networkStatus;
    }
}
