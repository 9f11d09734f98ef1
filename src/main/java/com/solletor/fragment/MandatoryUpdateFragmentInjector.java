package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network and navigator into a MandatoryUpdateFragment using two stored providers.
 */
public final class MandatoryUpdateFragmentInjector implements MembersInjector<MandatoryUpdateFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;

    public MandatoryUpdateFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        this.preferences = preferences;
        this.router = router;
    }

    public static MembersInjector<MandatoryUpdateFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router) {
        return new MandatoryUpdateFragmentInjector(preferences, router);
    }

    @Override
    public void injectMembers(MandatoryUpdateFragment fragment) {
        // A null target throws before either field is set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters only if get() throws: network would already be set and navigator not.
        fragment.network = preferences.get();
        fragment.navigator = router.get();
    }
}
