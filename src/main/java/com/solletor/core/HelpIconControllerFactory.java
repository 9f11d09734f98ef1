package com.solletor.core;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Builds a new HelpIconController per get() from the PreferencesStore binding.
 */
public final class HelpIconControllerFactory implements Factory<HelpIconController> {
    private final Provider<PreferencesStore> utilProvider;

    public HelpIconControllerFactory(Provider<PreferencesStore> utilProvider) {
        this.utilProvider = utilProvider;
    }

    public static Factory<HelpIconController> create(Provider<PreferencesStore> utilProvider) {
        return new HelpIconControllerFactory(utilProvider);
    }

    @Override
    public HelpIconController get() {
        // The provider is queried on every call rather than once at construction.
        return new HelpIconController(this.utilProvider.get());
    }
}
