package com.solletor.core;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Builds a new OnboardingPhaseRouter per get() from the OnboardingData binding.
 */
public final class N0Factory implements Factory<OnboardingPhaseRouter> {
    private final Provider<OnboardingData> onboardingDataProvider;

    public N0Factory(Provider<OnboardingData> onboardingDataProvider) {
        this.onboardingDataProvider = onboardingDataProvider;
    }

    public static Factory<OnboardingPhaseRouter> create(Provider<OnboardingData> onboardingDataProvider) {
        return new N0Factory(onboardingDataProvider);
    }

    @Override
    public OnboardingPhaseRouter get() {
        // The provider is read on every call, never once at factory creation.
        return new OnboardingPhaseRouter(this.onboardingDataProvider.get());
    }
}
