package com.solletor.fragment.fedex;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets the three injected fields of a FedexDeliveryIssueFragment. The provider names do not match
 * their types, so wire by the generic type.
 */
public final class FedexDeliveryIssueFragment_MembersInjector implements MembersInjector<FedexDeliveryIssueFragment> {
    private final Provider<ConnectivityChecker> commonUtilProvider;

    private final Provider<ScreenNavigator> deliveryServiceProvider;

    private final Provider<AnalyticsManager> fedexServiceProvider;

    public FedexDeliveryIssueFragment_MembersInjector(Provider<ConnectivityChecker> commonUtilProvider, Provider<ScreenNavigator> deliveryServiceProvider, Provider<AnalyticsManager> fedexServiceProvider) {
        this.commonUtilProvider = commonUtilProvider;
        this.deliveryServiceProvider = deliveryServiceProvider;
        this.fedexServiceProvider = fedexServiceProvider;
    }

    public static MembersInjector<FedexDeliveryIssueFragment> create(Provider<ConnectivityChecker> commonUtilProvider, Provider<ScreenNavigator> deliveryServiceProvider, Provider<AnalyticsManager> fedexServiceProvider) {
        return new FedexDeliveryIssueFragment_MembersInjector(commonUtilProvider, deliveryServiceProvider, fedexServiceProvider);
    }

    @Override
    public void injectMembers(FedexDeliveryIssueFragment instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is called once per injection, in field order; if one throws, the fields
        // before it stay set.
        instance.network = commonUtilProvider.get();
        instance.navigator = deliveryServiceProvider.get();
        instance.analytics = fedexServiceProvider.get();
    }
}
