package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network and navigator into a SelectFilteredItemsFragment from two stored providers.
 */
public final class SelectFilteredItemsFragmentInjector implements MembersInjector<SelectFilteredItemsFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;

    public SelectFilteredItemsFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        this.preferences = preferences;
        this.router = router;
    }

    public static MembersInjector<SelectFilteredItemsFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        return new SelectFilteredItemsFragmentInjector(preferences, router);
    }

    @Override
    public void injectMembers(SelectFilteredItemsFragment fragment) {
        // Null throws before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If router.get() throws, network is already assigned.
        fragment.network = preferences.get();
        fragment.navigator = router.get();
    }
}
