package com.solletor.fragment.loans;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network and presenter on an existing LoanErrorFragment. stateProvider supplies the
 * LoanErrorPresenter.
 */
public final class LoanErrorFragmentMembersInjector implements MembersInjector<LoanErrorFragment> {
    private final Provider<ConnectivityChecker> utilsProvider;
    private final Provider<LoanErrorPresenter> stateProvider;

    public LoanErrorFragmentMembersInjector(final Provider<ConnectivityChecker> paramProvider, final Provider<LoanErrorPresenter> paramProvider1) {
        this.utilsProvider = paramProvider;
        this.stateProvider = paramProvider1;
    }

    public static MembersInjector<LoanErrorFragment> create(final Provider<ConnectivityChecker> paramProvider, final Provider<LoanErrorPresenter> paramProvider1) {
        return new LoanErrorFragmentMembersInjector(paramProvider, paramProvider1);
    }

    @Override
    public void injectMembers(final LoanErrorFragment paramLoanLockedFragment) {
        // A null target throws NullPointerException before either provider is asked for a value.
        if (paramLoanLockedFragment == null) {throw new NullPointerException("Cannot inject members into a null reference");}
        paramLoanLockedFragment.network = utilsProvider.get();
        paramLoanLockedFragment.presenter = stateProvider.get();
    }
}
