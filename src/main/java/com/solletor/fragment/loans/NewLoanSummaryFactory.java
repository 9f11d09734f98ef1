package com.solletor.fragment.loans;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.PepperAdvancedDialogSelector;
import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Builds a new NewLoanSummaryPresenter from ten providers on every get(), then hands it to the
 * members injector.
 */
public final class NewLoanSummaryFactory implements Factory<NewLoanSummaryPresenter> {
	private final MembersInjector<NewLoanSummaryPresenter> membersInjector;
	private final Provider<UserSession> accountProvider;
	private final Provider<PepperAdvancedDialogSelector> cacheProvider;
	private final Provider<BankAccountsStore> tokenProvider;
	private final Provider<UserDetailsStore> currencyProvider;
	private final Provider<AnalyticsManager> gatewayProvider;
	private final Provider<ScreenNavigator> serviceProvider;
	private final Provider<FragmentRouter> configProvider;
	private final Provider<ResourceStrings> coreProvider;
	private final Provider<ErrorHandler> utilsProvider;
	private final Provider<LoanEndpoint> endpointProvider;

	/**
	 * Each of the ten providers has a distinct type, so a swapped argument is a compile error
	 * rather than a silent miswiring. create() forwards them in this same order.
	 */
	public NewLoanSummaryFactory(final MembersInjector<NewLoanSummaryPresenter> paramMembersInjector, final Provider<UserSession> paramProvider, final Provider<PepperAdvancedDialogSelector> paramProvider1, final Provider<BankAccountsStore> paramProvider2, final Provider<UserDetailsStore> paramProvider3, final Provider<AnalyticsManager> paramProvider4, final Provider<ScreenNavigator> paramProvider5, final Provider<FragmentRouter> paramProvider6, final Provider<ResourceStrings> paramProvider7, final Provider<ErrorHandler> paramProvider8, final Provider<LoanEndpoint> paramProvider9) {
		this.membersInjector = paramMembersInjector;
		this.accountProvider = paramProvider;
		this.cacheProvider = paramProvider1;
		this.tokenProvider = paramProvider2;
		this.currencyProvider = paramProvider3;
		this.gatewayProvider = paramProvider4;
		this.serviceProvider = paramProvider5;
		this.configProvider = paramProvider6;
		this.coreProvider = paramProvider7;
		this.utilsProvider = paramProvider8;
		this.endpointProvider = paramProvider9;
	}

	public static Factory<NewLoanSummaryPresenter> create(final MembersInjector<NewLoanSummaryPresenter> paramMembersInjector, final Provider<UserSession> paramProvider, final Provider<PepperAdvancedDialogSelector> paramProvider1, final Provider<BankAccountsStore> paramProvider2, final Provider<UserDetailsStore> paramProvider3, final Provider<AnalyticsManager> paramProvider4, final Provider<ScreenNavigator> paramProvider5, final Provider<FragmentRouter> paramProvider6, final Provider<ResourceStrings> paramProvider7, final Provider<ErrorHandler> paramProvider8, final Provider<LoanEndpoint> paramProvider9) {
		return new NewLoanSummaryFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9);
	}

	@Override
	public NewLoanSummaryPresenter get() {
		// Arguments follow the presenter constructor: session, dialog selector, accounts, user
		// details, analytics, navigator, router, strings, error handler, endpoint. Go by the
		// types, since names such as cacheProvider and currencyProvider do not match what they
		// hold.
		final NewLoanSummaryPresenter localNewLoanSummaryPresenter = new NewLoanSummaryPresenter(accountProvider.get(), cacheProvider.get(), tokenProvider.get(), currencyProvider.get(), gatewayProvider.get(), serviceProvider.get(), configProvider.get(), coreProvider.get(), utilsProvider.get(), endpointProvider.get());
		                                                                                          
		membersInjector.injectMembers(localNewLoanSummaryPresenter);
		return localNewLoanSummaryPresenter;
	}
}
