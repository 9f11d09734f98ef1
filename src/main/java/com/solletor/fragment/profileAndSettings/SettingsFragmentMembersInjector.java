package com.solletor.fragment.profileAndSettings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills SettingsFragment's seven injectable fields, each from the provider whose type matches the
 * field.
 */
public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ConnectivityChecker> screenTrackerProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<PreferencesStore> securityPreferencesProvider;

    private final Provider<ErrorHandler> errorDispatcherProvider;

    private final Provider<ChannelFacade> passwordRouterProvider;

    private final Provider<AnalyticsManager> featureFlagsProvider;

    private final Provider<HelpIconController> resourceProvider;

    public SettingsFragmentMembersInjector(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorDispatcherProvider,
            Provider<ChannelFacade> passwordRouterProvider,
            Provider<AnalyticsManager> featureFlagsProvider,
            Provider<HelpIconController> resourceProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.errorDispatcherProvider = errorDispatcherProvider;
        this.passwordRouterProvider = passwordRouterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Field names and provider names differ. userSession receives the PreferencesStore,
        // authenticatorService the ChannelFacade, analyticsTracker the AnalyticsManager and
        // toolbarPresenter the HelpIconController.
        instance.network = screenTrackerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.userSession = securityPreferencesProvider.get();
        instance.errorHandler = errorDispatcherProvider.get();
        instance.authenticatorService = passwordRouterProvider.get();
        instance.analyticsTracker = featureFlagsProvider.get();
        instance.toolbarPresenter = resourceProvider.get();
    }

    /**
     * Static entry point; parameter order matches the constructor.
     */
    public static MembersInjector<SettingsFragment> create(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorDispatcherProvider,
            Provider<ChannelFacade> passwordRouterProvider,
            Provider<AnalyticsManager> featureFlagsProvider,
            Provider<HelpIconController> resourceProvider) {
        return new SettingsFragmentMembersInjector(
                screenTrackerProvider,
                navigatorProvider,
                securityPreferencesProvider,
                errorDispatcherProvider,
                passwordRouterProvider,
                featureFlagsProvider,
                resourceProvider);
    }
}
