/*
 * Sets a MandatoryUpdateFragment's network and navigator fields from two providers held since
 * construction, resolving them only when injectMembers runs.
 */
package com.solletor.fragment;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class MandatoryUpdateFragmentInjector implements MembersInjector<MandatoryUpdateFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    public MandatoryUpdateFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory that uses the constructor's argument order and returns the instance as the
     * MembersInjector interface.
     */
    public static MembersInjector<MandatoryUpdateFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new MandatoryUpdateFragmentInjector(networkProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(MandatoryUpdateFragment fragment) {
        // A null fragment throws NullPointerException before either get() call.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Network is assigned first, so if the navigator provider then throws, the fragment keeps
        // the new network value.
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
    }
}
