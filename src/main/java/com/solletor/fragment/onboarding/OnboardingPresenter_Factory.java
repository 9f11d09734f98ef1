/*
 * Each get call resolves the six stored providers and hands their values to a new
 * OnboardingPresenter. The factory caches nothing itself, so whether presenters share dependencies
 * depends only on what each provider returns.
 */
package com.solletor.fragment.onboarding;

import com.solletor.model.OnboardingData;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
/**
 * Builds OnboardingPresenter instances from six providers.
 */
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
    /**
     * Providers are stored unresolved, so dependencies are fetched at get time and not when the
     * factory is built.
     */
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    /**
     * bitmapStoreProvider and bitmapUploaderProvider supply ImageStorage and FileUploadManager,
     * the third and fourth constructor arguments.
     */
    private final Provider<ImageStorage> bitmapStoreProvider;
    private final Provider<FileUploadManager> bitmapUploaderProvider;
    private final Provider<OnboardingEndpoint> onboardingEndpointProvider;
    private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

    public OnboardingPresenter_Factory(Provider<AnalyticsManager> analyticsProvider,
                                       Provider<OnboardingData> onboardingDataProvider,
                                       Provider<ImageStorage> bitmapStoreProvider,
                                       Provider<FileUploadManager> bitmapUploaderProvider,
                                       Provider<OnboardingEndpoint> onboardingEndpointProvider,
                                       Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider) {
        this.analyticsProvider = analyticsProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.bitmapStoreProvider = bitmapStoreProvider;
        this.bitmapUploaderProvider = bitmapUploaderProvider;
        this.onboardingEndpointProvider = onboardingEndpointProvider;
        this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    }

    /**
     * Takes the same arguments as the constructor, in the same order.
     */
    public static Factory<OnboardingPresenter> create(Provider<AnalyticsManager> analyticsProvider,
                                                  Provider<OnboardingData> onboardingDataProvider,
                                                  Provider<ImageStorage> bitmapStoreProvider,
                                                  Provider<FileUploadManager> bitmapUploaderProvider,
                                                  Provider<OnboardingEndpoint> onboardingEndpointProvider,
                                                  Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider) {
        return new OnboardingPresenter_Factory(analyticsProvider,
                onboardingDataProvider,
                bitmapStoreProvider,
                bitmapUploaderProvider,
                onboardingEndpointProvider,
                onboardingV2RxEndpointProvider);
    }

    @Override
    public OnboardingPresenter get() {
        // Arguments are positional and follow the presenter constructor's order: analytics,
        // onboarding data, image storage, file upload manager, then the two endpoints. The six
        // types differ, so a swap would not compile. Providers are called left to right, so one
        // that throws stops the later ones from being asked.
        return new OnboardingPresenter(analyticsProvider.get(),
                onboardingDataProvider.get(),
                bitmapStoreProvider.get(),
                bitmapUploaderProvider.get(),
                onboardingEndpointProvider.get(),
                onboardingV2RxEndpointProvider.get());
    }
}
