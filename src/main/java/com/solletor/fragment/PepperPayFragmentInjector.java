package com.solletor.fragment;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network, navigator and tracker into a PepperPayFragment.
 */
public final class PepperPayFragmentInjector implements MembersInjector<PepperPayFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;
    private final Provider<HelpIconController> analytics;

    public PepperPayFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<HelpIconController> analytics) {
        this.preferences = preferences;
        this.router = router;
        this.analytics = analytics;
    }

    public static MembersInjector<PepperPayFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<HelpIconController> analytics) {
        return new PepperPayFragmentInjector(preferences, router, analytics);
    }

    @Override
    public void injectMembers(PepperPayFragment fragment) {
        // Null throws before any provider is called, so nothing is left partly set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = preferences.get();
        fragment.navigator = router.get();
        // The analytics provider yields a HelpIconController, which is assigned to tracker.
        fragment.tracker = analytics.get();
    }
}
