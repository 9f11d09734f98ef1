/*
 * Dagger factory that creates a new PreferencesStore on each get() call, handing it the Context
 * the provider returns at that call.
 */
package com.solletor.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class PreferencesStoreFactory
        implements Factory<PreferencesStore> {
    private final Provider<Context> contextProvider;

    public PreferencesStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<PreferencesStore> create(Provider<Context> contextProvider) {
        return new PreferencesStoreFactory(contextProvider);
    }

    @Override
    public PreferencesStore get() {
        return new PreferencesStore(contextProvider.get());
    }
}
