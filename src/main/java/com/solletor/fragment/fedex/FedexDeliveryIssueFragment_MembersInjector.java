/*
 * Fills a FedexDeliveryIssueFragment's connectivity, navigation and analytics fields from three
 * providers held since construction. Callers get the injector through create, then call
 * injectMembers on each fragment, and every call asks each provider again.
 */
package com.solletor.fragment.fedex;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets the three injected fields of a FedexDeliveryIssueFragment.
 */
public final class FedexDeliveryIssueFragment_MembersInjector implements MembersInjector<FedexDeliveryIssueFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<AnalyticsManager> analyticsProvider;

    public FedexDeliveryIssueFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FedexDeliveryIssueFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
        return new FedexDeliveryIssueFragment_MembersInjector(networkProvider, navigatorProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FedexDeliveryIssueFragment instance) {
        // A null fragment fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so they must be visible to this class from the same
        // package. Each provider's result is stored as given, in this fixed order.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
