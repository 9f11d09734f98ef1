/*
 * Sets seven fields of a SettingsFragment from seven providers: connectivity, navigation,
 * preferences, error handling, the ChannelFacade, analytics and the HelpIconController. The
 * providers arrive in one fixed order through the constructor or through create, which only
 * forwards them. injectMembers rejects a null fragment, then calls get once on each provider in
 * declaration order and assigns the results.
 */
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

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    /**
     * Its PreferencesStore ends up in the fragment's plain preferences field, despite the security
     * prefix on this provider's name.
     */
    private final Provider<PreferencesStore> securityPreferencesProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ChannelFacade> authenticatorServiceProvider;

    private final Provider<AnalyticsManager> analyticsTrackerProvider;

    private final Provider<HelpIconController> toolbarPresenterProvider;

    public SettingsFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ChannelFacade> authenticatorServiceProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider,
            Provider<HelpIconController> toolbarPresenterProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.authenticatorServiceProvider = authenticatorServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // Throwing before any assignment means a null target never triggers provider calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // authenticatorService receives the ChannelFacade, analyticsTracker the AnalyticsManager
        // and toolbarPresenter the HelpIconController.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        // preferences receives the PreferencesStore from the provider named
        // securityPreferencesProvider.
        instance.preferences = securityPreferencesProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.authenticatorService = authenticatorServiceProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.toolbarPresenter = toolbarPresenterProvider.get();
    }

    /**
     * Parameter order matches the constructor. Each parameter has a different type, so a swapped
     * pair does not compile.
     */
    public static MembersInjector<SettingsFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ChannelFacade> authenticatorServiceProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider,
            Provider<HelpIconController> toolbarPresenterProvider) {
        return new SettingsFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                securityPreferencesProvider,
                errorHandlerProvider,
                authenticatorServiceProvider,
                analyticsTrackerProvider,
                toolbarPresenterProvider);
    }
}
