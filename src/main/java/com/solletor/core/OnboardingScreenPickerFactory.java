/*
 * Dagger factory for OnboardingScreenPicker: each get() call pulls a RealTimeConfig and an
 * OnboardingData from the injected providers and builds a new picker, so any sharing depends only
 * on what the providers return.
 */
package com.solletor.core;

import com.solletor.model.OnboardingData;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class OnboardingScreenPickerFactory implements Factory<OnboardingScreenPicker> {
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<OnboardingData> onboardingDataProvider;

    public OnboardingScreenPickerFactory(Provider<RealTimeConfig> realTimeConfigProvider, Provider<OnboardingData> onboardingDataProvider) {
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.onboardingDataProvider = onboardingDataProvider;
    }

    @Override
    public OnboardingScreenPicker get() {
        // Nothing is cached here; two get() calls yield two pickers, and each needs its own
        // subscribeToConfig call.
        return new OnboardingScreenPicker(realTimeConfigProvider.get(), onboardingDataProvider.get());
    }

    public static Factory<OnboardingScreenPicker> create(Provider<RealTimeConfig> realTimeConfigProvider, Provider<OnboardingData> onboardingDataProvider) {
        return new OnboardingScreenPickerFactory(realTimeConfigProvider, onboardingDataProvider);
    }
}
