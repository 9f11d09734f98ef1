/*
 * Supplies NewLoanSummaryPresenter objects to the dependency graph from ten dependencies: user
 * session, dialog selector, bank accounts, user details, analytics, screen navigator, fragment
 * router, strings, error handler and loan endpoint. The constructor and create() store these
 * providers together with a members injector. get() resolves all ten at call time, constructs the
 * presenter with them, runs field injection, and returns the new object. No result is cached, so
 * each call yields a separate presenter.
 */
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
public final class NewLoanSummaryPresenterFactory implements Factory<NewLoanSummaryPresenter> {
	/**
	 * Completes each presenter after construction by filling its injectable members.
	 */
	private final MembersInjector<NewLoanSummaryPresenter> membersInjector;
	/**
	 * Supplies the UserSession, the first constructor argument.
	 */
	private final Provider<UserSession> dataManagerProvider;
	/**
	 * Supplies the PepperAdvancedDialogSelector, passed second.
	 */
	private final Provider<PepperAdvancedDialogSelector> dialogManagerProvider;
	private final Provider<BankAccountsStore> bankAccountsManagerProvider;
	private final Provider<UserDetailsStore> userDetailsManagerProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	/**
	 * ScreenNavigator and FragmentRouter are two separate dependencies here: this one is passed
	 * sixth and the next one seventh.
	 */
	private final Provider<ScreenNavigator> activityNavigatorProvider;
	private final Provider<FragmentRouter> fragmentNavigatorProvider;
	private final Provider<ResourceStrings> stringsMapperProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	/**
	 * Supplies the LoanEndpoint, the last constructor argument.
	 */
	private final Provider<LoanEndpoint> loansEndpointProvider;

	/**
	 * Each of the ten providers has a distinct type, so a swapped argument is a compile error
	 * rather than a silent miswiring. create() forwards them in this same order.
	 */
	public NewLoanSummaryPresenterFactory(final MembersInjector<NewLoanSummaryPresenter> membersInjector, final Provider<UserSession> dataManagerProvider, final Provider<PepperAdvancedDialogSelector> dialogManagerProvider, final Provider<BankAccountsStore> bankAccountsManagerProvider, final Provider<UserDetailsStore> userDetailsManagerProvider, final Provider<AnalyticsManager> analyticsProvider, final Provider<ScreenNavigator> activityNavigatorProvider, final Provider<FragmentRouter> fragmentNavigatorProvider, final Provider<ResourceStrings> stringsMapperProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<LoanEndpoint> loansEndpointProvider) {
		this.membersInjector = membersInjector;
		this.dataManagerProvider = dataManagerProvider;
		this.dialogManagerProvider = dialogManagerProvider;
		this.bankAccountsManagerProvider = bankAccountsManagerProvider;
		this.userDetailsManagerProvider = userDetailsManagerProvider;
		this.analyticsProvider = analyticsProvider;
		this.activityNavigatorProvider = activityNavigatorProvider;
		this.fragmentNavigatorProvider = fragmentNavigatorProvider;
		this.stringsMapperProvider = stringsMapperProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.loansEndpointProvider = loansEndpointProvider;
	}

	/**
	 * Static counterpart of the constructor, taking the same eleven arguments in the same order.
	 */
	public static Factory<NewLoanSummaryPresenter> create(final MembersInjector<NewLoanSummaryPresenter> membersInjector, final Provider<UserSession> dataManagerProvider, final Provider<PepperAdvancedDialogSelector> dialogManagerProvider, final Provider<BankAccountsStore> bankAccountsManagerProvider, final Provider<UserDetailsStore> userDetailsManagerProvider, final Provider<AnalyticsManager> analyticsProvider, final Provider<ScreenNavigator> activityNavigatorProvider, final Provider<FragmentRouter> fragmentNavigatorProvider, final Provider<ResourceStrings> stringsMapperProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<LoanEndpoint> loansEndpointProvider) {
		return new NewLoanSummaryPresenterFactory(membersInjector, dataManagerProvider, dialogManagerProvider, bankAccountsManagerProvider, userDetailsManagerProvider, analyticsProvider, activityNavigatorProvider, fragmentNavigatorProvider, stringsMapperProvider, errorHandlerProvider, loansEndpointProvider);
	}

	@Override
	public NewLoanSummaryPresenter get() {
		// Arguments follow the presenter constructor: session, dialog selector, accounts, user
		// details, analytics, navigator, router, strings, error handler, endpoint.
		final NewLoanSummaryPresenter presenter = new NewLoanSummaryPresenter(dataManagerProvider.get(), dialogManagerProvider.get(), bankAccountsManagerProvider.get(), userDetailsManagerProvider.get(), analyticsProvider.get(), activityNavigatorProvider.get(), fragmentNavigatorProvider.get(), stringsMapperProvider.get(), errorHandlerProvider.get(), loansEndpointProvider.get());
		                                                                                          
		// Runs only after all ten providers have been resolved and the constructor has returned;
		// an exception from any provider stops get() before the presenter exists.
		membersInjector.injectMembers(presenter);
		// Each call returns a new object, and the factory keeps no reference to it.
		return presenter;
	}
}
