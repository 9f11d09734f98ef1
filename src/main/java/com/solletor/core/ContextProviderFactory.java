package com.solletor.core;

import android.content.Context;

import javax.inject.Provider;

import unnamed.ProviderFactory;

public final class ContextProviderFactory implements ProviderFactory<MonitoringAgent> {
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MonitoringAgent get() {
        return new MonitoringAgent(contextProvider.get());
    }

    public static ProviderFactory<MonitoringAgent> create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }
}
