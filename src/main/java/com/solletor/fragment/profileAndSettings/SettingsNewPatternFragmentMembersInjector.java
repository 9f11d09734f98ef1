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
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<ChannelFacade> authenticatorServiceProvider;

    private final Provider<PreferencesStore> securityPreferencesProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<UserSession> appStateProviderProvider;

    public SettingsNewPatternFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ChannelFacade> authenticatorServiceProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<UserSession> appStateProviderProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.authenticatorServiceProvider = authenticatorServiceProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appStateProviderProvider = appStateProviderProvider;
    }

    @Override
    public void injectMembers(SettingsNewPatternFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        // authenticatorService receives the ChannelFacade, userSession the PreferencesStore, and
        // appStateProvider the UserSession. The field names do not follow the types.
        instance.authenticatorService = authenticatorServiceProvider.get();
        instance.userSession = securityPreferencesProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.appStateProvider = appStateProviderProvider.get();
    }

    /**
     * Static entry point; parameter order matches the constructor.
     */
    public static MembersInjector<SettingsNewPatternFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ChannelFacade> authenticatorServiceProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<UserSession> appStateProviderProvider) {
        return new SettingsNewPatternFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                authenticatorServiceProvider,
                securityPreferencesProvider,
                errorHandlerProvider,
                appStateProviderProvider);
    }
}
