/*
 * Builds a HelpIconController for Dagger from a single PreferencesStore provider.
 */
package com.solletor.core;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class HelpIconControllerFactory implements Factory<HelpIconController> {
    private final Provider<PreferencesStore> preferencesProvider;

    /**
     * The provider is only stored here and is first called in get().
     */
    public HelpIconControllerFactory(Provider<PreferencesStore> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<HelpIconController> create(Provider<PreferencesStore> preferencesProvider) {
        return new HelpIconControllerFactory(preferencesProvider);
    }

    /**
     * Each call makes a new controller and reads the preferences provider once.
     */
    @Override
    public HelpIconController get() {
        return new HelpIconController(this.preferencesProvider.get());
    }
}
