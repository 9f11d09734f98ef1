/*
 * Fills the dependency fields of an existing ChooseScanMethodFragment from five Dagger providers.
 * The providers are captured through create or the constructor, and only read later in
 * injectMembers. Each injectMembers call asks every provider for a value once and writes it
 * straight into the matching fragment field, so the fragment never builds these dependencies
 * itself.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class ChooseScanMethodFragment_MembersInjector implements MembersInjector<ChooseScanMethodFragment> {
    /**
     * The providers are held rather than their values, so each injectMembers call fetches fresh
     * results; whether these are new or shared objects depends on how each provider is bound.
     */
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<ImageStorage> imageStoreProvider;
    private final Provider<OnboardingData> onboardingDataProvider;

    public ChooseScanMethodFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ImageStorage> imageStoreProvider, Provider<OnboardingData> onboardingDataProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageStoreProvider = imageStoreProvider;
        this.onboardingDataProvider = onboardingDataProvider;
    }

    /**
     * Returns the same injector as the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<ChooseScanMethodFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ImageStorage> imageStoreProvider, Provider<OnboardingData> onboardingDataProvider) {
        return new ChooseScanMethodFragment_MembersInjector(networkProvider, navigatorProvider, analyticsProvider, imageStoreProvider, onboardingDataProvider);
    }

    @Override
    public void injectMembers(ChooseScanMethodFragment instance) {
        // A null fragment is rejected before any provider is asked for a value, so no provider
        // side effects happen for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // These direct writes need network, navigator, analytics, imageStore and
            // onboardingData to be non-private fields visible within this package.
            instance.network = this.networkProvider.get();
            instance.navigator = this.navigatorProvider.get();
            instance.analytics = this.analyticsProvider.get();
            instance.imageStore = this.imageStoreProvider.get();
            instance.onboardingData = this.onboardingDataProvider.get();
        }
    }
}
