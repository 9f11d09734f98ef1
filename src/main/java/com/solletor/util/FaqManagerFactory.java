/*
 * Dagger factory that builds a new FaqManager on every get() call. It pulls a Context, a
 * UserDetailsStore and OnboardingData from their providers at that moment, so each call sees
 * whatever instances those providers return then.
 */
package com.solletor.util;

import android.content.Context;

import com.solletor.core.UserDetailsStore;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class FaqManagerFactory
        implements Factory<FaqManager> {
    private final Provider<Context> contextProvider;

    private final Provider<UserDetailsStore> userDetailsManagerProvider;

    private final Provider<OnboardingData> onboardingDataProvider;

    public FaqManagerFactory(Provider<Context> contextProvider,
                             Provider<UserDetailsStore> userDetailsManagerProvider,
                             Provider<OnboardingData> onboardingDataProvider) {
        this.contextProvider = contextProvider;
        this.userDetailsManagerProvider = userDetailsManagerProvider;
        this.onboardingDataProvider = onboardingDataProvider;
    }

    public static Factory<FaqManager> create(
            Provider<Context> contextProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<OnboardingData> onboardingDataProvider) {
        return new FaqManagerFactory(contextProvider,
                userDetailsManagerProvider, onboardingDataProvider);
    }

    @Override
    public FaqManager get() {
        // The arguments are passed in the order context, user details store, onboarding data.
        return new FaqManager(contextProvider.get(),
                userDetailsManagerProvider.get(), onboardingDataProvider.get());
    }
}
