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
public final class LoanDetailsFactory implements Factory<ExistingLoanPresenter> {
	private final MembersInjector<ExistingLoanPresenter> membersInjector;
	private final Provider<ResourceStrings> coreProvider;
	private final Provider<ScreenNavigator> serviceProvider;
	private final Provider<BankAccountsStore> tokenProvider;
	private final Provider<LoansRepository> sessionProvider;
	private final Provider<ErrorHandler> preferencesProvider;
	private final Provider<LoanEndpoint> endpointProvider;
	private final Provider<PreferencesStore> configProvider;
	private final Provider<AnalyticsManager> gatewayProvider;

	/**
	 * Each parameter has a distinct Provider type, so passing two of them in swapped order does
	 * not compile. create() forwards them in this same order.
	 */
	public LoanDetailsFactory(
			final MembersInjector<ExistingLoanPresenter> paramMembersInjector,
			final Provider<ResourceStrings> paramProvider,
			final Provider<ScreenNavigator> paramProvider1,
			final Provider<BankAccountsStore> paramProvider2,
			final Provider<LoansRepository> paramProvider3,
			final Provider<ErrorHandler> paramProvider4,
			final Provider<LoanEndpoint> paramProvider5,
			final Provider<PreferencesStore> paramProvider6,
			final Provider<AnalyticsManager> paramProvider7) {
		this.membersInjector = paramMembersInjector;
		this.coreProvider = paramProvider;
		this.serviceProvider = paramProvider1;
		this.tokenProvider = paramProvider2;
		this.sessionProvider = paramProvider3;
		this.preferencesProvider = paramProvider4;
		this.endpointProvider = paramProvider5;
		this.configProvider = paramProvider6;
		this.gatewayProvider = paramProvider7;
	}

	public static Factory<ExistingLoanPresenter> create(
			final MembersInjector<ExistingLoanPresenter> paramMembersInjector,
			final Provider<ResourceStrings> paramProvider,
			final Provider<ScreenNavigator> paramProvider1,
			final Provider<BankAccountsStore> paramProvider2,
			final Provider<LoansRepository> paramProvider3,
			final Provider<ErrorHandler> paramProvider4,
			final Provider<LoanEndpoint> paramProvider5,
			final Provider<PreferencesStore> paramProvider6,
			final Provider<AnalyticsManager> paramProvider7) {
		return new LoanDetailsFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7);
	}

	@Override
	public ExistingLoanPresenter get() {
		// Every provider is asked for its value at this point. A failing provider therefore
		// surfaces from get(), not from create() or the constructor.
		final ExistingLoanPresenter localLoanDetailsPresenter = new ExistingLoanPresenter(coreProvider.get(), serviceProvider.get(), tokenProvider.get(), sessionProvider.get(), preferencesProvider.get(), endpointProvider.get(), endpointProvider.get(), configProvider.get(), gatewayProvider.get());
		                                                                                   
		                                  
		membersInjector.injectMembers(localLoanDetailsPresenter);
		return localLoanDetailsPresenter;
	}
}
