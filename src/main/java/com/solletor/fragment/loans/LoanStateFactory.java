package com.solletor.fragment.loans;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Produces a new LoanErrorPresenter on every get() from navigator, analytics and strings
 * providers.
 */
public final class LoanStateFactory implements Factory<LoanErrorPresenter> {
	private final MembersInjector<LoanErrorPresenter> membersInjector;
	private final Provider<ScreenNavigator> serviceProvider;
	private final Provider<AnalyticsManager> gatewayProvider;
	private final Provider<ResourceStrings> coreProvider;

	/**
	 * The parameters share the field names, so the this. prefix below is what stores them. Without
	 * it, each line would assign to a final parameter and leave the fields unset, which does not
	 * compile.
	 */
	public LoanStateFactory(final MembersInjector<LoanErrorPresenter> paramMembersInjector,
							 final Provider<ScreenNavigator> serviceProvider,
							 final Provider<AnalyticsManager> gatewayProvider,
							 final Provider<ResourceStrings> coreProvider) {
		this.membersInjector = paramMembersInjector;
		this.serviceProvider = serviceProvider;
		this.gatewayProvider = gatewayProvider;
		this.coreProvider = coreProvider;
	}

	public static Factory<LoanErrorPresenter> create(final MembersInjector<LoanErrorPresenter> paramMembersInjector,
													   final Provider<ScreenNavigator> paramProvider,
													   final Provider<AnalyticsManager> paramProvider2, final Provider<ResourceStrings> paramProvider3) {
		return new LoanStateFactory(paramMembersInjector, paramProvider, paramProvider2, paramProvider3);
	}

	@Override
	public LoanErrorPresenter get() {
		final LoanErrorPresenter localLoanErrorPresenter = new LoanErrorPresenter(serviceProvider.get(), gatewayProvider.get(), coreProvider.get());
		membersInjector.injectMembers(localLoanErrorPresenter);
		return localLoanErrorPresenter;
	}
}
