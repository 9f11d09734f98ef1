package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network, navigator and progressHandler into a GeneralErrorFragment from three stored
 * providers.
 */
public final class GeneralErrorFragmentInjector implements MembersInjector<GeneralErrorFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;
    private final Provider<RetryCounter> textFormatter;

    public GeneralErrorFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<RetryCounter> textFormatter) {
        this.preferences = preferences;
        this.router = router;
        this.textFormatter = textFormatter;
    }

    public static MembersInjector<GeneralErrorFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<RetryCounter> textFormatter) {
        return new GeneralErrorFragmentInjector(preferences, router, textFormatter);
    }

    @Override
    public void injectMembers(GeneralErrorFragment fragment) {
        // Rejects null before any provider is called, so this path never injects partially.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = preferences.get();
        fragment.navigator = router.get();
        // textFormatter is the RetryCounter provider; its value goes into progressHandler.
        fragment.progressHandler = textFormatter.get();
    }
}
