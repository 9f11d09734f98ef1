package com.solletor.fragment.loans;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets only network and navigator. This fragment receives the ScreenNavigator directly rather than
 * a presenter.
 */
public final class LoanFuturePaymentFragmentMembersInjector implements MembersInjector<LoanFuturePaymentFragment> {
	private final Provider<ConnectivityChecker> utilsProvider;
	private final Provider<ScreenNavigator> serviceProvider;

	public LoanFuturePaymentFragmentMembersInjector(final Provider<ConnectivityChecker> paramProvider, final Provider<ScreenNavigator> paramProvider1) {
		this.utilsProvider = paramProvider;
		this.serviceProvider = paramProvider1;
	}

	public static MembersInjector<LoanFuturePaymentFragment> create(final Provider<ConnectivityChecker> paramProvider, final Provider<ScreenNavigator> paramProvider1) {
		return new LoanFuturePaymentFragmentMembersInjector(paramProvider, paramProvider1);
	}

	@Override
	public void injectMembers(final LoanFuturePaymentFragment paramLoanFuturePaymentFragment) {
		// A null fragment is rejected with NullPointerException before either provider runs.
		if(paramLoanFuturePaymentFragment == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		paramLoanFuturePaymentFragment.network = utilsProvider.get();
		paramLoanFuturePaymentFragment.navigator = serviceProvider.get();
	}
}
