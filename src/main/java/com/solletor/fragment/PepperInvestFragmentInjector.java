package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network and navigator into a PepperInvestFragment from two stored providers.
 */
public final class PepperInvestFragmentInjector implements MembersInjector<PepperInvestFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;

    public PepperInvestFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        this.preferences = preferences;
        this.router = router;
    }

    public static MembersInjector<PepperInvestFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        return new PepperInvestFragmentInjector(preferences, router);
    }

    @Override
    public void injectMembers(PepperInvestFragment fragment) {
        // Null throws before either provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Targets follow types, not provider names: preferences yields the ConnectivityChecker for
        // network.
        fragment.network = preferences.get();
        fragment.navigator = router.get();
    }
}
