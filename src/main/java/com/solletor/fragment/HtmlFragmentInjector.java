package com.solletor.fragment;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network, navigator and toolbarBinder into an HTMLFragment from three providers held for
 * reuse.
 */
public final class HtmlFragmentInjector implements MembersInjector<HTMLFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;
    private final Provider<HelpIconController> analytics;

    public HtmlFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<HelpIconController> analytics) {
        this.preferences = preferences;
        this.router = router;
        this.analytics = analytics;
    }

    public static MembersInjector<HTMLFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<HelpIconController> analytics) {
        return new HtmlFragmentInjector(preferences, router, analytics);
    }

    @Override
    public void injectMembers(HTMLFragment fragment) {
        // Fails on null before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = preferences.get();
        fragment.navigator = router.get();
        // The analytics field holds the HelpIconController provider, which feeds toolbarBinder.
        fragment.toolbarBinder = analytics.get();
    }
}
