/*
 * Sets six fields of a SettingsNewPatternFragment from six providers: connectivity, navigation,
 * the ChannelFacade, the PreferencesStore, error handling and the UserSession. The constructor and
 * create take the providers in the same fixed order, and create does nothing more than call the
 * constructor. injectMembers rejects null, then assigns one value per provider in declaration
 * order.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.core.UserSession;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SettingsNewPatternFragmentMembersInjector implements MembersInjector<SettingsNewPatternFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<ChannelFacade> authenticatorServiceProvider;

    /**
     * The PreferencesStore from this provider is stored in the fragment's preferences field.
     */
    private final Provider<PreferencesStore> securityPreferencesProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<UserSession> userSessionProvider;

    public SettingsNewPatternFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ChannelFacade> authenticatorServiceProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<UserSession> userSessionProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.authenticatorServiceProvider = authenticatorServiceProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(SettingsNewPatternFragment instance) {
        // Throws before any field is written, so a null target never causes a provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        // authenticatorService receives the ChannelFacade. The field name does not follow the type.
        instance.authenticatorService = authenticatorServiceProvider.get();
        instance.preferences = securityPreferencesProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        // The UserSession is the one dependency this injector adds beyond those SettingsFragment's
        // injector supplies, apart from analytics and toolbar.
        instance.userSession = userSessionProvider.get();
    }

    /**
     * Parameter order is the same as the constructor's; create only forwards the arguments.
     */
    public static MembersInjector<SettingsNewPatternFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ChannelFacade> authenticatorServiceProvider,
            Provider<PreferencesStore> securityPreferencesProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<UserSession> userSessionProvider) {
        return new SettingsNewPatternFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                authenticatorServiceProvider,
                securityPreferencesProvider,
                errorHandlerProvider,
                userSessionProvider);
    }
}
