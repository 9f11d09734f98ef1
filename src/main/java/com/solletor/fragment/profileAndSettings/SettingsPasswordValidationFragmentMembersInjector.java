/*
 * Writes the seven dependencies of a SettingsPasswordValidationFragment straight into its fields:
 * connectivity checker, ChannelFacade, PreferencesStore, soft-keyboard helper, ErrorHandler,
 * UserSession and ScreenNavigator. The constructor stores one provider for each dependency.
 * injectMembers checks the fragment for null, then takes one value from each provider in
 * declaration order.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.core.UserSession;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SettingsPasswordValidationFragmentMembersInjector implements MembersInjector<SettingsPasswordValidationFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    /**
     * Supplies the ChannelFacade that is written into the fragment's authenticationService field.
     */
    private final Provider<ChannelFacade> authenticationServiceProvider;
    /**
     * Supplies the PreferencesStore that is written into the securityPreferences field.
     */
    private final Provider<PreferencesStore> securityPreferencesProvider;
    private final Provider<SoftKeyboardHelper> keyboardHelperProvider;
    /**
     * Supplies the ErrorHandler that is written into the errorDispatcher field.
     */
    private final Provider<ErrorHandler> errorDispatcherProvider;
    private final Provider<UserSession> userSessionProvider;
    /**
     * Supplies the ScreenNavigator for the fragment's field named navigator, not screenNavigator.
     */
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public SettingsPasswordValidationFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ChannelFacade> authenticationServiceProvider, Provider<PreferencesStore> securityPreferencesProvider, Provider<SoftKeyboardHelper> keyboardHelperProvider, Provider<ErrorHandler> errorDispatcherProvider, Provider<UserSession> userSessionProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        this.networkProvider = networkProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.securityPreferencesProvider = securityPreferencesProvider;
        this.keyboardHelperProvider = keyboardHelperProvider;
        this.errorDispatcherProvider = errorDispatcherProvider;
        this.userSessionProvider = userSessionProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    /**
     * Wraps the constructor with the same argument order. Each provider has its own generic type,
     * so passing two of them in swapped positions fails to compile.
     */
    public static MembersInjector<SettingsPasswordValidationFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ChannelFacade> authenticationServiceProvider, Provider<PreferencesStore> securityPreferencesProvider, Provider<SoftKeyboardHelper> keyboardHelperProvider, Provider<ErrorHandler> errorDispatcherProvider, Provider<UserSession> userSessionProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        return new SettingsPasswordValidationFragmentMembersInjector(networkProvider, authenticationServiceProvider, securityPreferencesProvider, keyboardHelperProvider, errorDispatcherProvider, userSessionProvider, screenNavigatorProvider);
    }

    /**
     * A null fragment throws NullPointerException before any provider runs. After that, if any
     * provider's get() throws, the fields assigned before it stay set and the ones after it keep
     * their old values.
     */
    @Override
    public void injectMembers(SettingsPasswordValidationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.networkProvider.get();
        instance.authenticationService = this.authenticationServiceProvider.get();
        instance.securityPreferences = this.securityPreferencesProvider.get();
        instance.keyboardHelper = this.keyboardHelperProvider.get();
        instance.errorDispatcher = this.errorDispatcherProvider.get();
        instance.userSession = this.userSessionProvider.get();
        instance.navigator = this.screenNavigatorProvider.get();
    }
}
