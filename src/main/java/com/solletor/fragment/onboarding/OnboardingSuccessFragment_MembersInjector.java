/*
 * Writes four provider values into an OnboardingSuccessFragment's connectivity, navigator,
 * onboarding data and analytics fields. The providers are kept unresolved from construction, and
 * each is asked once per injectMembers call, in field order.
 */
package com.solletor.fragment.onboarding;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class OnboardingSuccessFragment_MembersInjector implements MembersInjector<OnboardingSuccessFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigator;
    private final Provider<OnboardingData> onboardingData;
    private final Provider<AnalyticsManager> analytics;

    public OnboardingSuccessFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
                                                     Provider<ScreenNavigator> navigator,
                                                     Provider<OnboardingData> onboardingData,
                                                     Provider<AnalyticsManager> analytics) {
        this.networkProvider = networkProvider;
        this.navigator = navigator;
        this.onboardingData = onboardingData;
        this.analytics = analytics;
    }

    public static MembersInjector<OnboardingSuccessFragment> create(Provider<ConnectivityChecker> networkProvider,
                                                                    Provider<ScreenNavigator> navigator,
                                                                    Provider<OnboardingData> onboardingData,
                                                                    Provider<AnalyticsManager> analytics) {
        // Mirrors the constructor's parameter order exactly.
        return new OnboardingSuccessFragment_MembersInjector(networkProvider, navigator, onboardingData, analytics);
    }

    @Override
    public void injectMembers(OnboardingSuccessFragment instance) {
        // A null target throws before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call fetches again from the providers, so injecting the same fragment twice
        // overwrites all four fields.
        instance.network = networkProvider.get();
        instance.navigator = navigator.get();
        instance.onboardingData = onboardingData.get();
        instance.analytics = analytics.get();
    }
}
