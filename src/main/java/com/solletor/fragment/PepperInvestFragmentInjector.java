/*
 * Sets a PepperInvestFragment's network and navigator fields under dagger's MembersInjector
 * contract, from two providers stored by the constructor or by the create factory.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class PepperInvestFragmentInjector implements MembersInjector<PepperInvestFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    /**
     * Keeps the providers unresolved; no get() is called until injection.
     */
    public PepperInvestFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<PepperInvestFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new PepperInvestFragmentInjector(networkProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(PepperInvestFragment fragment) {
        // Null input fails at once, before any dependency is created.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection repeats both get() calls, so instance sharing across fragments follows
        // the provider bindings.
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
    }
}
