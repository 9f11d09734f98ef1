package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network and navigator into a PopupFragment. It keeps no state besides its two providers.
 */
public final class PopupFragmentInjector implements MembersInjector<PopupFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;

    public PopupFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        this.preferences = preferences;
        this.router = router;
    }

    public static MembersInjector<PopupFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        return new PopupFragmentInjector(preferences, router);
    }

    @Override
    public void injectMembers(PopupFragment fragment) {
        // A null target throws before any field is written.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs again on each injection.
        fragment.network = preferences.get();
        fragment.navigator = router.get();
    }
}
