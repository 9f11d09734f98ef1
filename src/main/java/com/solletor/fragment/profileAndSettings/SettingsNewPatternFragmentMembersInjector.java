package com.solletor.fragment.profileAndSettings;

import com.solletor.core.UserSession;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills SettingsNewPatternFragment's six injectable fields from their providers, one lookup each
 * per call.
 */
public final class SettingsNewPatternFragmentMembersInjector implements MembersInjector<SettingsNewPatternFragment> {
    private final Provider<ConnectivityChecker> screenTrackerProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<ChannelFacade> passwordRouterProvider;

    private final Provider<PreferencesStore> securityPreferencesProvider;

    private final Provider<ErrorHandler> errorDispatcherProvider;

    private final Provider<UserSession> trackerProvider;

    public SettingsNewPatternFragmentMembersInjector(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ChannelFacade> passwordRouterProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorDispatcherProvider,
            Provider<UserSession> trackerProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.passwordRouterProvider = passwordRouterProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.errorDispatcherProvider = errorDispatcherProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(SettingsNewPatternFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = screenTrackerProvider.get();
        instance.navigator = navigatorProvider.get();
        // authenticatorService receives the ChannelFacade, userSession the PreferencesStore, and
        // appStateProvider the UserSession. The field names do not follow the types.
        instance.authenticatorService = passwordRouterProvider.get();
        instance.userSession = securityPreferencesProvider.get();
        instance.errorHandler = errorDispatcherProvider.get();
        instance.appStateProvider = trackerProvider.get();
    }

    /**
     * Static entry point; parameter order matches the constructor.
     */
    public static MembersInjector<SettingsNewPatternFragment> create(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ChannelFacade> passwordRouterProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorDispatcherProvider,
            Provider<UserSession> trackerProvider) {
        return new SettingsNewPatternFragmentMembersInjector(
                screenTrackerProvider,
                navigatorProvider,
                passwordRouterProvider,
                securityPreferencesProvider,
                errorDispatcherProvider,
                trackerProvider);
    }
}
