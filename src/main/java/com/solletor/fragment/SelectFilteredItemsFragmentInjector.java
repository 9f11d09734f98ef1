/*
 * Sets a SelectFilteredItemsFragment's network and navigator fields from two providers, resolved
 * only when dagger's MembersInjector contract calls injectMembers.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SelectFilteredItemsFragmentInjector implements MembersInjector<SelectFilteredItemsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    /**
     * Stores both providers without null checks; a null one fails only when injectMembers calls
     * get() on it.
     */
    public SelectFilteredItemsFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory that uses the constructor's argument order.
     */
    public static MembersInjector<SelectFilteredItemsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new SelectFilteredItemsFragmentInjector(networkProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(SelectFilteredItemsFragment fragment) {
        if (fragment == null) {
            // Null is rejected before either provider is queried, so no dependency is created for
            // it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If navigatorProvider.get() throws, network is already assigned.
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
    }
}
