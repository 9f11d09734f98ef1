/*
 * Builds an OnboardingPhaseRouter for Dagger from one OnboardingData provider.
 */
package com.solletor.core;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class OnboardingPhaseRouterFactory implements Factory<OnboardingPhaseRouter> {
    private final Provider<OnboardingData> onboardingDataProvider;

    /**
     * The provider is only stored; it is first asked for data when get() runs.
     */
    public OnboardingPhaseRouterFactory(Provider<OnboardingData> onboardingDataProvider) {
        this.onboardingDataProvider = onboardingDataProvider;
    }

    public static Factory<OnboardingPhaseRouter> create(Provider<OnboardingData> onboardingDataProvider) {
        return new OnboardingPhaseRouterFactory(onboardingDataProvider);
    }

    /**
     * Each call makes a new router and reads the provider once.
     */
    @Override
    public OnboardingPhaseRouter get() {
        return new OnboardingPhaseRouter(this.onboardingDataProvider.get());
    }
}
