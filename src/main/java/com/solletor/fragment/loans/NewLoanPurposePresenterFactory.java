/*
 * Gives Dagger a Factory for NewLoanPurposePresenter. Each get() builds a new presenter through
 * its constructor and then passes it to the stored membersInjector for field injection. The
 * providers are captured once, through the constructor or the static create, and are queried anew
 * on every get().
 */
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
 * ResourceStrings comes last, unlike in LoanMenuPresenterFactory.
 */
public final class NewLoanPurposePresenterFactory implements Factory<NewLoanPurposePresenter> {
	private final MembersInjector<NewLoanPurposePresenter> membersInjector;
	private final Provider<ScreenNavigator> navigatorProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	private final Provider<ResourceStrings> stringsMapperProvider;

	public NewLoanPurposePresenterFactory(final MembersInjector<NewLoanPurposePresenter> membersInjector, final Provider<ScreenNavigator> navigatorProvider, final Provider<AnalyticsManager> analyticsProvider, final Provider<ResourceStrings> stringsMapperProvider) {
		this.membersInjector = membersInjector;
		this.navigatorProvider = navigatorProvider;
		this.analyticsProvider = analyticsProvider;
		this.stringsMapperProvider = stringsMapperProvider;
	}

	public static Factory<NewLoanPurposePresenter> create(final MembersInjector<NewLoanPurposePresenter> membersInjector, final Provider<ScreenNavigator> navigatorProvider, final Provider<AnalyticsManager> analyticsProvider, final Provider<ResourceStrings> stringsMapperProvider) {
		return new NewLoanPurposePresenterFactory(membersInjector, navigatorProvider, analyticsProvider, stringsMapperProvider);
	}

	@Override
	public NewLoanPurposePresenter get() {
		// Providers are asked in argument order. If one throws, no presenter is built and
		// membersInjector is never called.
		final NewLoanPurposePresenter presenter = new NewLoanPurposePresenter(navigatorProvider.get(), analyticsProvider.get(), stringsMapperProvider.get());
		// Runs after the constructor returns, so fields set here are not available inside the
		// constructor. The same object is then returned.
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
