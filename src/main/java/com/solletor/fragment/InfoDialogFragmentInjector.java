/*
 * Sets an InfoDialogFragment's network and navigator fields from two stored providers when
 * dagger's MembersInjector contract calls injectMembers.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class InfoDialogFragmentInjector implements MembersInjector<InfoDialogFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    public InfoDialogFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor.
     */
    public static MembersInjector<InfoDialogFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new InfoDialogFragmentInjector(networkProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(InfoDialogFragment fragment) {
        // Null is rejected before either provider is called, so neither get() runs.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = networkProvider.get();
        // If this get() throws, network has already been assigned and stays set.
        fragment.navigator = navigatorProvider.get();
    }
}
