/*
 * Sets a MaintenanceFragment's network and realTimeConfig fields from two providers; unlike the
 * other injectors here, it supplies no navigator.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class MaintenanceFragmentInjector implements MembersInjector<MaintenanceFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    /**
     * This field is named after the fragment field it fills rather than with the Provider suffix,
     * but it is still a provider and is queried once per injection.
     */
    private final Provider<RealTimeConfig> realTimeConfig;

    public MaintenanceFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<RealTimeConfig> realTimeConfig) {
        this.networkProvider = networkProvider;
        this.realTimeConfig = realTimeConfig;
    }

    public static MembersInjector<MaintenanceFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<RealTimeConfig> realTimeConfig) {
        return new MaintenanceFragmentInjector(networkProvider, realTimeConfig);
    }

    @Override
    public void injectMembers(MaintenanceFragment fragment) {
        if (fragment == null) {
            // Throws before any provider is queried when the fragment is null.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = networkProvider.get();
        fragment.realTimeConfig = realTimeConfig.get();
    }
}
