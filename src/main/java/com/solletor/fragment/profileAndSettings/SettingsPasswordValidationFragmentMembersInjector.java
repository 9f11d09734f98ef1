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

/**
 * Fills the seven injected fields of an existing SettingsPasswordValidationFragment from their
 * providers. It does not create the fragment.
 */
public final class SettingsPasswordValidationFragmentMembersInjector implements MembersInjector<SettingsPasswordValidationFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ChannelFacade> settingsServiceProvider;
    private final Provider<PreferencesStore> passwordUtilProvider;
    private final Provider<SoftKeyboardHelper> ldbUtilProvider;
    private final Provider<ErrorHandler> securityUtilProvider;
    private final Provider<UserSession> coreProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public SettingsPasswordValidationFragmentMembersInjector(Provider<ConnectivityChecker> provider, Provider<ChannelFacade> provider2, Provider<PreferencesStore> provider3, Provider<SoftKeyboardHelper> provider4, Provider<ErrorHandler> provider5, Provider<UserSession> provider6, Provider<ScreenNavigator> provider7) {
        this.utilProvider = provider;
        this.settingsServiceProvider = provider2;
        this.passwordUtilProvider = provider3;
        this.ldbUtilProvider = provider4;
        this.securityUtilProvider = provider5;
        this.coreProvider = provider6;
        this.screenNavigatorProvider = provider7;
    }

    public static MembersInjector<SettingsPasswordValidationFragment> create(Provider<ConnectivityChecker> provider, Provider<ChannelFacade> provider2, Provider<PreferencesStore> provider3, Provider<SoftKeyboardHelper> provider4, Provider<ErrorHandler> provider5, Provider<UserSession> provider6, Provider<ScreenNavigator> provider7) {
        return new SettingsPasswordValidationFragmentMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public void injectMembers(SettingsPasswordValidationFragment instance) {
        // A null target fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, so whether two fragments share an instance depends
        // on that provider's scope. If a provider throws, the fields assigned above it stay set
        // and the rest stay untouched.
        instance.network = this.utilProvider.get();
        instance.authenticationService = this.settingsServiceProvider.get();
        instance.securityPreferences = this.passwordUtilProvider.get();
        instance.keyboardHelper = this.ldbUtilProvider.get();
        instance.errorDispatcher = this.securityUtilProvider.get();
        instance.tracker = this.coreProvider.get();
        instance.navigator = this.screenNavigatorProvider.get();
    }
}
