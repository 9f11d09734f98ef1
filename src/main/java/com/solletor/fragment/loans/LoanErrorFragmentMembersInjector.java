/*
 * Implements Dagger's MembersInjector for LoanErrorFragment. Two providers are held from the
 * constructor or the static create, and each injectMembers call asks both for a value and writes
 * the results into the fragment.
 */
package com.solletor.fragment.loans;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network and presenter on an existing LoanErrorFragment.
 */
public final class LoanErrorFragmentMembersInjector implements MembersInjector<LoanErrorFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<LoanErrorPresenter> presenterProvider;

    public LoanErrorFragmentMembersInjector(final Provider<ConnectivityChecker> networkProvider, final Provider<LoanErrorPresenter> presenterProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoanErrorFragment> create(final Provider<ConnectivityChecker> networkProvider, final Provider<LoanErrorPresenter> presenterProvider) {
        return new LoanErrorFragmentMembersInjector(networkProvider, presenterProvider);
    }

    @Override
    public void injectMembers(final LoanErrorFragment instance) {
        // Null is rejected before either provider is asked, so a failed call leaves both providers
        // unused.
        if (instance == null) {throw new NullPointerException("Cannot inject members into a null reference");}
        // network is assigned before presenter, so if presenterProvider throws, network stays
        // assigned.
        instance.network = networkProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
