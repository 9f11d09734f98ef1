/*
 * Supplies an existing LoanFuturePaymentFragment with its network and navigator fields through
 * Dagger's MembersInjector. The two providers are captured by the constructor or the static create
 * and are queried again on each injectMembers call.
 */
package com.solletor.fragment.loans;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class LoanFuturePaymentFragmentMembersInjector implements MembersInjector<LoanFuturePaymentFragment> {
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<ScreenNavigator> navigatorProvider;

	public LoanFuturePaymentFragmentMembersInjector(final Provider<ConnectivityChecker> networkProvider, final Provider<ScreenNavigator> navigatorProvider) {
		this.networkProvider = networkProvider;
		this.navigatorProvider = navigatorProvider;
	}

	public static MembersInjector<LoanFuturePaymentFragment> create(final Provider<ConnectivityChecker> networkProvider, final Provider<ScreenNavigator> navigatorProvider) {
		return new LoanFuturePaymentFragmentMembersInjector(networkProvider, navigatorProvider);
	}

	@Override
	public void injectMembers(final LoanFuturePaymentFragment instance) {
		// Null is rejected first, so neither provider is queried for a missing fragment.
		if(instance == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		// network is assigned before navigator, so a throwing navigatorProvider leaves network
		// set.
		instance.network = networkProvider.get();
		instance.navigator = navigatorProvider.get();
	}
}
