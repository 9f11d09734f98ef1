package com.solletor.fragment.onboarding;

import com.solletor.model.OnboardingData;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.ImageStorage;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the injected fields of an OnboardingPersonalDetailsFragment from twelve providers.
 * Provider field names do not follow their types, so the type parameter decides which fragment
 * field each one fills.
 */
public final class OnboardingPersonalDetailsFragment_MembersInjector
        implements MembersInjector<OnboardingPersonalDetailsFragment> {
    private final Provider<ConnectivityChecker> appSession;
    private final Provider<ScreenNavigator> navigator;
    private final Provider<SoftKeyboardHelper> localeSettings;
    private final Provider<OnboardingEndpoint> onboardingEndpoint;
    private final Provider<FileUploadManager> userEndpoint;
    private final Provider<OnboardingData> onboardingData;
    private final Provider<AnalyticsManager> analytics;
    private final Provider<ErrorHandler> resourceProvider;
    private final Provider<ImageStorage> imageStore;
    private final Provider<PreferencesStore> errorHandler;
    private final Provider<RealTimeConfig> realTimeConfig;
    private final Provider<OnboardingPresenter> presenter;

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs.
     */
    public OnboardingPersonalDetailsFragment_MembersInjector(
            Provider<ConnectivityChecker> appSession,
            Provider<ScreenNavigator> navigator,
            Provider<SoftKeyboardHelper> localeSettings,
            Provider<OnboardingEndpoint> onboardingEndpoint,
            Provider<FileUploadManager> userEndpoint,
            Provider<OnboardingData> onboardingData,
            Provider<AnalyticsManager> analytics,
            Provider<ErrorHandler> resourceProvider,
            Provider<ImageStorage> imageStore,
            Provider<PreferencesStore> errorHandler,
            Provider<RealTimeConfig> realTimeConfig,
            Provider<OnboardingPresenter> presenter) {
        this.appSession = appSession;
        this.navigator = navigator;
        this.localeSettings = localeSettings;
        this.onboardingEndpoint = onboardingEndpoint;
        this.userEndpoint = userEndpoint;
        this.onboardingData = onboardingData;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.imageStore = imageStore;
        this.errorHandler = errorHandler;
        this.realTimeConfig = realTimeConfig;
        this.presenter = presenter;
    }

    /**
     * Static form of the constructor, with the same parameter order.
     */
    public static MembersInjector<OnboardingPersonalDetailsFragment> create(
            Provider<ConnectivityChecker> appSession,
            Provider<ScreenNavigator> navigator,
            Provider<SoftKeyboardHelper> localeSettings,
            Provider<OnboardingEndpoint> onboardingEndpoint,
            Provider<FileUploadManager> userEndpoint,
            Provider<OnboardingData> onboardingData,
            Provider<AnalyticsManager> analytics,
            Provider<ErrorHandler> resourceProvider,
            Provider<ImageStorage> imageStore,
            Provider<PreferencesStore> errorHandler,
            Provider<RealTimeConfig> realTimeConfig,
            Provider<OnboardingPresenter> presenter) {
        return new OnboardingPersonalDetailsFragment_MembersInjector(
                appSession,
                navigator,
                localeSettings,
                onboardingEndpoint,
                userEndpoint,
                onboardingData,
                analytics,
                resourceProvider,
                imageStore,
                errorHandler,
                realTimeConfig,
                presenter);
    }

    @Override
    public void injectMembers(OnboardingPersonalDetailsFragment instance) {
        // Null is rejected before any provider is touched, so a failed call requests no
        // dependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, in this order. For example, the
        // ConnectivityChecker provider held in appSession fills network, and the ImageStorage
        // provider in imageStore fills resourceProvider.
        instance.network = appSession.get();
        instance.navigator = navigator.get();
        instance.softKeyboard = localeSettings.get();
        instance.onboardingEndpoint = onboardingEndpoint.get();
        instance.networkService = userEndpoint.get();
        instance.onboardingData = onboardingData.get();
        instance.analytics = analytics.get();
        instance.errorHandler = resourceProvider.get();
        instance.resourceProvider = imageStore.get();
        // The PreferencesStore provider kept in errorHandler fills preferences, while the
        // ErrorHandler provider in resourceProvider filled errorHandler above.
        instance.preferences = errorHandler.get();
        instance.realTimeConfig = realTimeConfig.get();
        // The OnboardingPresenter provider lands in personalDetailsUploader.
        instance.personalDetailsUploader = presenter.get();
    }
}
