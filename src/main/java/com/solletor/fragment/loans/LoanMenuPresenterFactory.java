/*
 * Supplies LoanMenuPresenter objects to the dependency graph. The constructor or create() stores a
 * members injector and four providers, and each get() resolves the providers, passes the results
 * to the presenter constructor, then runs field injection on the new object. The factory holds
 * only these final references and keeps no presenter between calls, so two get() calls give two
 * distinct presenters.
 */
package com.solletor.fragment.loans;

import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.LoanEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import unnamed.ScreenNavigator;

/**
 * Builds a new LoanMenuPresenter on every get() from four providers, then passes it to the members
 * injector.
 */
public final class LoanMenuPresenterFactory implements Factory<LoanMenuPresenter> {
	/**
	 * Runs after construction to fill whatever injectable members the presenter declares.
	 */
	private final MembersInjector<LoanMenuPresenter> membersInjector;
	private final Provider<ResourceStrings> stringsMapperProvider;
	private final Provider<ScreenNavigator> navigatorProvider;
	private final Provider<LoanEndpoint> endpointProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	
	public LoanMenuPresenterFactory(final MembersInjector<LoanMenuPresenter> membersInjector, final Provider<ResourceStrings> stringsMapperProvider, final Provider<ScreenNavigator> navigatorProvider, final Provider<LoanEndpoint> endpointProvider, final Provider<AnalyticsManager> analyticsProvider) {
		this.membersInjector = membersInjector;
		this.stringsMapperProvider = stringsMapperProvider;
		this.navigatorProvider = navigatorProvider;
		this.endpointProvider = endpointProvider;
		this.analyticsProvider = analyticsProvider;
	}
	
	/**
	 * Static entry point with the same parameter order as the constructor; it does nothing beyond
	 * calling it.
	 */
	public static Factory<LoanMenuPresenter> create(final MembersInjector<LoanMenuPresenter> membersInjector, final Provider<ResourceStrings> stringsMapperProvider, final Provider<ScreenNavigator> navigatorProvider, final Provider<LoanEndpoint> endpointProvider, final Provider<AnalyticsManager> analyticsProvider) {
		return new LoanMenuPresenterFactory(membersInjector, stringsMapperProvider, navigatorProvider, endpointProvider, analyticsProvider);
	}
	
	@Override
	public LoanMenuPresenter get() {
		// Arguments are positional: strings, navigator, endpoint, analytics. The providers are
		// consulted only here, not when the factory is created.
		final LoanMenuPresenter presenter = new LoanMenuPresenter(stringsMapperProvider.get(), navigatorProvider.get(), endpointProvider.get(), analyticsProvider.get());
		                                                                                          
		                         
		// Injection happens before the return, so a caller never receives a presenter whose
		// injected members are still unset.
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
