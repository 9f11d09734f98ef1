/*
 * Supplies ThemeBitmapManager instances through Dagger's Factory interface, and create only
 * forwards to the constructor, so either path gives the same factory. Nothing is resolved at
 * construction, so a provider that fails does so only when get() is called.
 */
package com.solletor.util;

import android.content.Context;

import javax.inject.Provider;

import unnamed.LdbConfigProvider;
import dagger.internal.Factory;
/**
 * Builds a ThemeBitmapManager from four providers. Each get() asks every provider again and
 * returns a new manager.
 */
public final class ThemeBitmapManagerFactory implements Factory<ThemeBitmapManager> {

    /**
     * Each field keeps the provider rather than its value, so every get() sees whatever the
     * provider returns at that time.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ImageStorage> bitmapStoreProvider;
    private final Provider<PreferencesStore> appPreferencesProvider;
    private final Provider<LdbConfigProvider> environmentProvider;

    
    /**
     * The four parameters have distinct types, so swapping two of them fails to compile. The
     * fields are only assigned here.
     */
    public ThemeBitmapManagerFactory(Provider<Context> contextProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<PreferencesStore> appPreferencesProvider, Provider<LdbConfigProvider> environmentProvider) {
        this.contextProvider = contextProvider;
        this.bitmapStoreProvider = bitmapStoreProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.environmentProvider = environmentProvider;
    }

    public static Factory<ThemeBitmapManager> create(Provider<Context> contextProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<PreferencesStore> appPreferencesProvider, Provider<LdbConfigProvider> environmentProvider){
        return new ThemeBitmapManagerFactory(contextProvider, bitmapStoreProvider, appPreferencesProvider, environmentProvider);
    }


    @Override
    public ThemeBitmapManager get() {
        // Argument order must match the ThemeBitmapManager constructor: context, image storage,
        // preferences, then config provider.
        return new ThemeBitmapManager(this.contextProvider.get(), this.bitmapStoreProvider.get(), this.appPreferencesProvider.get(), this.environmentProvider.get());
    }
}
