/*
 * Builds LoanErrorPresenter instances for Dagger as a Factory. Each get() constructs a new
 * presenter from the navigator, analytics and strings providers, then hands it to membersInjector
 * to fill its injected fields. Construction has to come first because fields can only be injected
 * into an existing object. As a result, the constructor runs before those fields are set and
 * cannot read them.
 */
package com.solletor.fragment.loans;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

public final class LoanErrorPresenterFactory implements Factory<LoanErrorPresenter> {
	private final MembersInjector<LoanErrorPresenter> membersInjector;
	private final Provider<ScreenNavigator> navigatorProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	private final Provider<ResourceStrings> stringsMapperProvider;

	public LoanErrorPresenterFactory(final MembersInjector<LoanErrorPresenter> membersInjector,
							 final Provider<ScreenNavigator> navigatorProvider,
							 final Provider<AnalyticsManager> analyticsProvider,
							 final Provider<ResourceStrings> stringsMapperProvider) {
		this.membersInjector = membersInjector;
		this.navigatorProvider = navigatorProvider;
		this.analyticsProvider = analyticsProvider;
		this.stringsMapperProvider = stringsMapperProvider;
	}

	public static Factory<LoanErrorPresenter> create(final MembersInjector<LoanErrorPresenter> membersInjector,
													   final Provider<ScreenNavigator> navigatorProvider,
													   final Provider<AnalyticsManager> analyticsProvider, final Provider<ResourceStrings> stringsMapperProvider) {
		return new LoanErrorPresenterFactory(membersInjector, navigatorProvider, analyticsProvider, stringsMapperProvider);
	}

	@Override
	public LoanErrorPresenter get() {
		// Arguments are pulled in navigator, analytics, strings order, matching the constructor's
		// parameters. If any provider throws, no presenter is created and membersInjector is never
		// called.
		final LoanErrorPresenter presenter = new LoanErrorPresenter(navigatorProvider.get(), analyticsProvider.get(), stringsMapperProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
