/*
 * Supplies a ChooseSecondaryIdToScanFragment with three dependencies: a connectivity checker, a
 * screen navigator and analytics. The injector stores one provider per dependency. When
 * injectMembers is given a fragment, it pulls one value from each provider and assigns it to the
 * matching field, in that fixed order.
 */
package com.solletor.fragment.onboarding.OCR;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class ChooseSecondaryIdToScanFragment_MembersInjector implements MembersInjector<ChooseSecondaryIdToScanFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsProvider;

    public ChooseSecondaryIdToScanFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Gives the same result as the constructor, for callers that only need the MembersInjector
     * interface.
     */
    public static MembersInjector<ChooseSecondaryIdToScanFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
        return new ChooseSecondaryIdToScanFragment_MembersInjector(networkProvider, navigatorProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(ChooseSecondaryIdToScanFragment instance) {
        // Null is refused with an exception; otherwise all three fields are overwritten, even if
        // they were already set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.network = this.networkProvider.get();
            instance.navigator = this.navigatorProvider.get();
            instance.analytics = this.analyticsProvider.get();
        }
    }
}
