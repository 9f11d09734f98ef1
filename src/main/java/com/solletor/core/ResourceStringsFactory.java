/*
 * Builds a ResourceStrings object for Dagger from an Android Context provider and an
 * OnboardingData provider.
 */
package com.solletor.core;

import android.content.Context;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class ResourceStringsFactory implements Factory<ResourceStrings> {
    private final Provider<Context> contextProvider;
    private final Provider<OnboardingData> onboardingProvider;

    /**
     * Both providers are only stored; neither is called until get().
     */
    public ResourceStringsFactory(Provider<Context> contextProvider, Provider<OnboardingData> onboardingProvider) {
        this.contextProvider = contextProvider;
        this.onboardingProvider = onboardingProvider;
    }

    public static Factory<ResourceStrings> create(Provider<Context> contextProvider, Provider<OnboardingData> onboardingProvider) {
        return new ResourceStringsFactory(contextProvider, onboardingProvider);
    }

    /**
     * Each call makes a new ResourceStrings and reads the context provider and then the onboarding
     * provider, once each.
     */
    @Override
    public ResourceStrings get() {
        return new ResourceStrings(this.contextProvider.get(), this.onboardingProvider.get());
    }
}
