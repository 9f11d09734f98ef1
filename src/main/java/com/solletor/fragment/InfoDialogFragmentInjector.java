package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network and navigator into an InfoDialogFragment. It holds only providers, so one
 * instance serves many fragments.
 */
public final class InfoDialogFragmentInjector implements MembersInjector<InfoDialogFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;

    public InfoDialogFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        this.preferences = preferences;
        this.router = router;
    }

    public static MembersInjector<InfoDialogFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        return new InfoDialogFragmentInjector(preferences, router);
    }

    @Override
    public void injectMembers(InfoDialogFragment fragment) {
        // Null is rejected before either provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again on both providers.
        fragment.network = preferences.get();
        fragment.navigator = router.get();
    }
}
