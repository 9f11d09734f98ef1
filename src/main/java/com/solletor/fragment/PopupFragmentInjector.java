/*
 * Sets a PopupFragment's network and navigator fields from two providers when injectMembers runs,
 * following dagger's MembersInjector contract.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class PopupFragmentInjector implements MembersInjector<PopupFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    public PopupFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor with the same arguments.
     */
    public static MembersInjector<PopupFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new PopupFragmentInjector(networkProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(PopupFragment fragment) {
        // Throws before touching any provider when given null.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = networkProvider.get();
        // Runs after network is assigned, so a failure here leaves network set and navigator
        // unchanged.
        fragment.navigator = navigatorProvider.get();
    }
}
