package com.solletor.fragment.loans;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Produces a NewLoanPurposePresenter from navigator, analytics and strings providers. Here
 * ResourceStrings comes last, unlike in LoanHandlerFactory.
 */
public final class LoanSettingsFactory implements Factory<NewLoanPurposePresenter> {
	private final MembersInjector<NewLoanPurposePresenter> membersInjector;
	private final Provider<ScreenNavigator> serviceProvider;
	private final Provider<AnalyticsManager> gatewayProvider;
	private final Provider<ResourceStrings> coreProvider;

	/**
	 * The order is navigator, analytics, strings, and create() forwards it unchanged. The distinct
	 * Provider types stop a swapped order from compiling.
	 */
	public LoanSettingsFactory(final MembersInjector<NewLoanPurposePresenter> paramMembersInjector, final Provider<ScreenNavigator> paramProvider, final Provider<AnalyticsManager> paramProvider1, final Provider<ResourceStrings> paramProvider2) {
		this.membersInjector = paramMembersInjector;
		this.serviceProvider = paramProvider;
		this.gatewayProvider = paramProvider1;
		this.coreProvider = paramProvider2;
	}

	public static Factory<NewLoanPurposePresenter> create(final MembersInjector<NewLoanPurposePresenter> paramMembersInjector, final Provider<ScreenNavigator> paramProvider, final Provider<AnalyticsManager> paramProvider1, final Provider<ResourceStrings> paramProvider2) {
		return new LoanSettingsFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2);
	}

	@Override
	public NewLoanPurposePresenter get() {
		// The presenter is built first and then given to the members injector, so injected members
		// are absent inside its constructor.
		final NewLoanPurposePresenter localNewLoanPurposePresenter = new NewLoanPurposePresenter(serviceProvider.get(), gatewayProvider.get(), coreProvider.get());
		membersInjector.injectMembers(localNewLoanPurposePresenter);
		return localNewLoanPurposePresenter;
	}
}
