/*
 * Dagger factory that builds a new MonitoringAgent on every get() call, passing it the Context the
 * injected provider returns at that moment; create() only wraps the constructor.
 */
package com.solletor.core;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class ContextProviderFactory implements Factory<MonitoringAgent> {
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MonitoringAgent get() {
        return new MonitoringAgent(contextProvider.get());
    }

    public static Factory<MonitoringAgent> create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }
}
