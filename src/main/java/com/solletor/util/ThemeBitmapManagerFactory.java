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

    private final Provider<Context> contextProvider;
    private final Provider<ImageStorage> helperProvider;
    private final Provider<PreferencesStore> settingsProvider;
    private final Provider<LdbConfigProvider> clientProvider;

    
    public ThemeBitmapManagerFactory(Provider<Context> contextProvider, Provider<ImageStorage> helperProvider, Provider<PreferencesStore> settingsProvider, Provider<LdbConfigProvider> clientProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    public static Factory<ThemeBitmapManager> create(Provider<Context> contextProvider, Provider<ImageStorage> helperProvider, Provider<PreferencesStore> settingsProvider, Provider<LdbConfigProvider> clientProvider){
        return new ThemeBitmapManagerFactory(contextProvider, helperProvider, settingsProvider, clientProvider);
    }


    @Override
    public ThemeBitmapManager get() {
        // Argument order must match the ThemeBitmapManager constructor: context, image storage,
        // preferences, then config provider.
        return new ThemeBitmapManager(this.contextProvider.get(), this.helperProvider.get(), this.settingsProvider.get(), this.clientProvider.get());
    }
}
