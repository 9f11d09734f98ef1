/*
 * Supplies ConnectivityChecker instances through Dagger's Factory interface, and create only
 * forwards to the constructor. The Context is read from its provider on each get(), so that
 * provider's scoping decides which Context each checker receives.
 */
package com.solletor.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Builds a new ConnectivityChecker from the provided Context on every get(). Nothing is cached.
 */
public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {

    private final Provider<Context> contextProvider;

    public ConnectivityCheckerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ConnectivityChecker> create(Provider<Context> contextProvider) {
        return new ConnectivityCheckerFactory(contextProvider);
    }

    @Override
    public ConnectivityChecker get() {
        return new ConnectivityChecker(contextProvider.get());
    }

}
