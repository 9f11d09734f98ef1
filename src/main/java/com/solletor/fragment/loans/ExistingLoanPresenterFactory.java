/*
 * Supplies ExistingLoanPresenter instances to the dependency graph. create() and the constructor
 * store a members injector and eight providers. Each get() queries them and passes nine arguments
 * to the presenter's constructor, because loansEndpointProvider is read twice. It then runs
 * members injection on the new presenter before returning it.
 */
package com.solletor.fragment.loans;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.LoansRepository;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Creates a new ExistingLoanPresenter from eight providers on every get(), then hands it to the
 * members injector.
 */
public final class ExistingLoanPresenterFactory implements Factory<ExistingLoanPresenter> {
	/**
	 * Applied after the constructor, so fields it injects are unavailable while the presenter is
	 * being constructed.
	 */
	private final MembersInjector<ExistingLoanPresenter> membersInjector;
	/**
	 * Queried first in get(), so if it throws, none of the other providers is called.
	 */
	private final Provider<ResourceStrings> stringsMapperProvider;
	private final Provider<ScreenNavigator> navigatorProvider;
	private final Provider<BankAccountsStore> bankAccountsManagerProvider;
	private final Provider<LoansRepository> loansManagerProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	/**
	 * Queried twice in each get(), for the sixth and seventh constructor arguments. The two are
	 * one object only if this provider returns a shared instance.
	 */
	private final Provider<LoanEndpoint> loansEndpointProvider;
	private final Provider<PreferencesStore> preferencesProvider;
	/**
	 * Read last in get(), so it is skipped whenever an earlier provider throws.
	 */
	private final Provider<AnalyticsManager> analyticsProvider;

	/**
	 * Each parameter has a distinct Provider type, so passing two of them in swapped order does
	 * not compile. create() forwards them in this same order.
	 */
	public ExistingLoanPresenterFactory(
			final MembersInjector<ExistingLoanPresenter> membersInjector,
			final Provider<ResourceStrings> stringsMapperProvider,
			final Provider<ScreenNavigator> navigatorProvider,
			final Provider<BankAccountsStore> bankAccountsManagerProvider,
			final Provider<LoansRepository> loansManagerProvider,
			final Provider<ErrorHandler> errorHandlerProvider,
			final Provider<LoanEndpoint> loansEndpointProvider,
			final Provider<PreferencesStore> preferencesProvider,
			final Provider<AnalyticsManager> analyticsProvider) {
		// Plain assignments with no null checks, so a null provider fails only when get() calls
		// it.
		this.membersInjector = membersInjector;
		this.stringsMapperProvider = stringsMapperProvider;
		this.navigatorProvider = navigatorProvider;
		this.bankAccountsManagerProvider = bankAccountsManagerProvider;
		this.loansManagerProvider = loansManagerProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.loansEndpointProvider = loansEndpointProvider;
		this.preferencesProvider = preferencesProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Returns the factory typed as the Factory interface, so callers depend only on that type.
	 */
	public static Factory<ExistingLoanPresenter> create(
			final MembersInjector<ExistingLoanPresenter> membersInjector,
			final Provider<ResourceStrings> stringsMapperProvider,
			final Provider<ScreenNavigator> navigatorProvider,
			final Provider<BankAccountsStore> bankAccountsManagerProvider,
			final Provider<LoansRepository> loansManagerProvider,
			final Provider<ErrorHandler> errorHandlerProvider,
			final Provider<LoanEndpoint> loansEndpointProvider,
			final Provider<PreferencesStore> preferencesProvider,
			final Provider<AnalyticsManager> analyticsProvider) {
		return new ExistingLoanPresenterFactory(membersInjector, stringsMapperProvider, navigatorProvider, bankAccountsManagerProvider, loansManagerProvider, errorHandlerProvider, loansEndpointProvider, preferencesProvider, analyticsProvider);
	}

	@Override
	public ExistingLoanPresenter get() {
		// Every provider is asked for its value at this point. A failing provider therefore
		// surfaces from get(), not from create() or the constructor.
		final ExistingLoanPresenter presenter = new ExistingLoanPresenter(stringsMapperProvider.get(), navigatorProvider.get(), bankAccountsManagerProvider.get(), loansManagerProvider.get(), errorHandlerProvider.get(), loansEndpointProvider.get(), loansEndpointProvider.get(), preferencesProvider.get(), analyticsProvider.get());
		                                                                                   
		                                  
		// Reached only when every provider call and the constructor have completed. The same
		// presenter object is injected and then returned.
		membersInjector.injectMembers(presenter);
		// Each call returns a different presenter, and only the providers decide whether
		// dependencies are shared between them.
		return presenter;
	}
}
