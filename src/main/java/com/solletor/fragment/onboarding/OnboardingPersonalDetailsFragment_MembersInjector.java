/*
 * The constructor or create stores the providers, and each injectMembers call takes one value from
 * each and writes it into an OnboardingPersonalDetailsFragment field. Most fields share their
 * provider's name. The ImageStorage provider fills resourceProvider, and the OnboardingPresenter
 * provider fills personalDetailsUploader. All twelve provider types differ, so passing constructor
 * arguments in the wrong order fails to compile rather than wiring a value into the wrong field.
 */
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
 */
public final class OnboardingPersonalDetailsFragment_MembersInjector
        implements MembersInjector<OnboardingPersonalDetailsFragment> {
    /**
     * Held unresolved: nothing is fetched until injectMembers runs, so each injection gets
     * whatever its provider returns at that moment.
     */
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigator;
    private final Provider<SoftKeyboardHelper> softKeyboardProvider;
    private final Provider<OnboardingEndpoint> onboardingEndpoint;
    private final Provider<FileUploadManager> networkServiceProvider;
    private final Provider<OnboardingData> onboardingData;
    private final Provider<AnalyticsManager> analytics;
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Supplies ImageStorage, which injectMembers writes to the fragment's resourceProvider field.
     */
    private final Provider<ImageStorage> resourceProviderProvider;
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<RealTimeConfig> realTimeConfig;
    /**
     * Supplies the OnboardingPresenter that ends up in the fragment's personalDetailsUploader
     * field.
     */
    private final Provider<OnboardingPresenter> presenter;

    public OnboardingPersonalDetailsFragment_MembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigator,
            Provider<SoftKeyboardHelper> softKeyboardProvider,
            Provider<OnboardingEndpoint> onboardingEndpoint,
            Provider<FileUploadManager> networkServiceProvider,
            Provider<OnboardingData> onboardingData,
            Provider<AnalyticsManager> analytics,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ImageStorage> resourceProviderProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<RealTimeConfig> realTimeConfig,
            Provider<OnboardingPresenter> presenter) {
        this.networkProvider = networkProvider;
        this.navigator = navigator;
        this.softKeyboardProvider = softKeyboardProvider;
        this.onboardingEndpoint = onboardingEndpoint;
        this.networkServiceProvider = networkServiceProvider;
        this.onboardingData = onboardingData;
        this.analytics = analytics;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.preferencesProvider = preferencesProvider;
        this.realTimeConfig = realTimeConfig;
        this.presenter = presenter;
    }

    /**
     * Static entry point with the same parameter order as the constructor. It only forwards to it.
     */
    public static MembersInjector<OnboardingPersonalDetailsFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigator,
            Provider<SoftKeyboardHelper> softKeyboardProvider,
            Provider<OnboardingEndpoint> onboardingEndpoint,
            Provider<FileUploadManager> networkServiceProvider,
            Provider<OnboardingData> onboardingData,
            Provider<AnalyticsManager> analytics,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ImageStorage> resourceProviderProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<RealTimeConfig> realTimeConfig,
            Provider<OnboardingPresenter> presenter) {
        return new OnboardingPersonalDetailsFragment_MembersInjector(
                networkProvider,
                navigator,
                softKeyboardProvider,
                onboardingEndpoint,
                networkServiceProvider,
                onboardingData,
                analytics,
                errorHandlerProvider,
                resourceProviderProvider,
                preferencesProvider,
                realTimeConfig,
                presenter);
    }

    @Override
    public void injectMembers(OnboardingPersonalDetailsFragment instance) {
        // A null target fails here before any provider is asked, so a bad call fetches nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, in this order.
        instance.network = networkProvider.get();
        instance.navigator = navigator.get();
        instance.softKeyboard = softKeyboardProvider.get();
        instance.onboardingEndpoint = onboardingEndpoint.get();
        instance.networkService = networkServiceProvider.get();
        instance.onboardingData = onboardingData.get();
        instance.analytics = analytics.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.resourceProvider = resourceProviderProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.realTimeConfig = realTimeConfig.get();
        // This is the last assignment. A provider that throws partway through leaves the earlier
        // fields set and the later ones untouched.
        instance.personalDetailsUploader = presenter.get();
    }
}
