/*
 * Supplies a GeneralErrorFragment's dependencies through dagger's MembersInjector contract. The
 * constructor or create keeps three providers, and injectMembers asks each for a value and writes
 * it into the fragment. Fields are assigned in the order network, navigator, retryCounter, so an
 * exception from a later get() leaves the earlier fields already set.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network, navigator and retryCounter into a GeneralErrorFragment from three stored
 * providers.
 */
public final class GeneralErrorFragmentInjector implements MembersInjector<GeneralErrorFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<RetryCounter> retryCounterProvider;

    public GeneralErrorFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<RetryCounter> retryCounterProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.retryCounterProvider = retryCounterProvider;
    }

    /**
     * Static factory that matches the constructor's argument order.
     */
    public static MembersInjector<GeneralErrorFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<RetryCounter> retryCounterProvider) {
        return new GeneralErrorFragmentInjector(networkProvider, navigatorProvider, retryCounterProvider);
    }

    @Override
    public void injectMembers(GeneralErrorFragment fragment) {
        // Null is rejected up front, before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
        // Whether this RetryCounter is fresh or shared depends on how its provider is bound.
        fragment.retryCounter = retryCounterProvider.get();
    }
}
