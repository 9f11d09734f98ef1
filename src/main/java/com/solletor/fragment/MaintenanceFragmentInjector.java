package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Injects network and realTimeConfig into a MaintenanceFragment. Unlike most sibling injectors, it
 * sets no navigator.
 */
public final class MaintenanceFragmentInjector implements MembersInjector<MaintenanceFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<RealTimeConfig> realTimeConfig;

    public MaintenanceFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<RealTimeConfig> realTimeConfig) {
        this.preferences = preferences;
        this.realTimeConfig = realTimeConfig;
    }

    public static MembersInjector<MaintenanceFragment> create(Provider<ConnectivityChecker> preferences, Provider<RealTimeConfig> realTimeConfig) {
        return new MaintenanceFragmentInjector(preferences, realTimeConfig);
    }

    @Override
    public void injectMembers(MaintenanceFragment fragment) {
        // Null throws before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // preferences is the ConnectivityChecker provider behind network.
        fragment.network = preferences.get();
        fragment.realTimeConfig = realTimeConfig.get();
    }
}
