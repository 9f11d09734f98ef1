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
public final class LoanHandlerFactory implements Factory<LoanMenuPresenter> {
	private final MembersInjector<LoanMenuPresenter> membersInjector;
	private final Provider<ResourceStrings> coreProvider;
	private final Provider<ScreenNavigator> serviceProvider;
	private final Provider<LoanEndpoint> endpointProvider;
	private final Provider<AnalyticsManager> gatewayProvider;
	
	public LoanHandlerFactory(final MembersInjector<LoanMenuPresenter> paramMembersInjector, final Provider<ResourceStrings> paramProvider, final Provider<ScreenNavigator> paramProvider1, final Provider<LoanEndpoint> paramProvider2, final Provider<AnalyticsManager> paramProvider3) {
		membersInjector = paramMembersInjector;
		coreProvider = paramProvider;
		serviceProvider = paramProvider1;
		endpointProvider = paramProvider2;
		gatewayProvider = paramProvider3;
	}
	
	public static Factory<LoanMenuPresenter> create(final MembersInjector<LoanMenuPresenter> paramMembersInjector, final Provider<ResourceStrings> paramProvider, final Provider<ScreenNavigator> paramProvider1, final Provider<LoanEndpoint> paramProvider2, final Provider<AnalyticsManager> paramProvider3) {
		return new LoanHandlerFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2, paramProvider3);
	}
	
	@Override
	public LoanMenuPresenter get() {
		// Arguments are positional: strings, navigator, endpoint, analytics. The providers are
		// consulted only here, not when the factory is created.
		final LoanMenuPresenter localMenuPresenter = new LoanMenuPresenter(coreProvider.get(), serviceProvider.get(), endpointProvider.get(), gatewayProvider.get());
		                                                                                          
		                         
		membersInjector.injectMembers(localMenuPresenter);
		return localMenuPresenter;
	}
}
