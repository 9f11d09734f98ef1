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
 * Builds OnboardingPresenter instances from six providers. Field names do not always follow types:
 * userEndpoint holds the FileUploadManager provider and onboardingConfigEndpoint the
 * OnboardingV2RxEndpoint provider.
 */
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
    private final Provider<AnalyticsManager> analytics;
    private final Provider<OnboardingData> onboardingData;
    private final Provider<ImageStorage> imageStore;
    private final Provider<FileUploadManager> userEndpoint;
    private final Provider<OnboardingEndpoint> onboardingEndpoint;
    private final Provider<OnboardingV2RxEndpoint> onboardingConfigEndpoint;

    public OnboardingPresenter_Factory(Provider<AnalyticsManager> analytics,
                                       Provider<OnboardingData> onboardingData,
                                       Provider<ImageStorage> imageStore,
                                       Provider<FileUploadManager> userEndpoint,
                                       Provider<OnboardingEndpoint> onboardingEndpoint,
                                       Provider<OnboardingV2RxEndpoint> onboardingConfigEndpoint) {
        this.analytics = analytics;
        this.onboardingData = onboardingData;
        this.imageStore = imageStore;
        this.userEndpoint = userEndpoint;
        this.onboardingEndpoint = onboardingEndpoint;
        this.onboardingConfigEndpoint = onboardingConfigEndpoint;
    }

    /**
     * Static form of the constructor; the arguments keep the same order.
     */
    public static Factory<OnboardingPresenter> create(Provider<AnalyticsManager> analytics,
                                                  Provider<OnboardingData> onboardingData,
                                                  Provider<ImageStorage> imageStore,
                                                  Provider<FileUploadManager> userEndpoint,
                                                  Provider<OnboardingEndpoint> onboardingEndpoint,
                                                  Provider<OnboardingV2RxEndpoint> onboardingConfigEndpoint) {
        return new OnboardingPresenter_Factory(analytics,
                onboardingData,
                imageStore,
                userEndpoint,
                onboardingEndpoint,
                onboardingConfigEndpoint);
    }

    /**
     * Builds a new presenter on every call, asking each provider for a value at that moment.
     * Nothing is cached here, so two calls yield two separate presenters.
     */
    @Override
    public OnboardingPresenter get() {
        return new OnboardingPresenter(analytics.get(),
                onboardingData.get(),
                imageStore.get(),
                userEndpoint.get(),
                onboardingEndpoint.get(),
                onboardingConfigEndpoint.get());
    }
}
