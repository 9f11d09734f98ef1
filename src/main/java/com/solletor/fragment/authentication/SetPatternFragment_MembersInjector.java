/*
 * Fills SetPatternFragment's injected fields from six providers supplied at construction. create
 * passes the same providers to the constructor in the same order. injectMembers calls get() on
 * each provider once per call and writes the results straight into the fragment's fields. The
 * network field it writes is not declared in the fragment's own body, so it must come from a
 * supertype.
 */
package com.solletor.fragment.authentication;

import com.solletor.core.UserSession;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SetPatternFragment_MembersInjector implements MembersInjector<SetPatternFragment> {
    /**
     * Order here follows the constructor, where the authentication provider comes before the
     * preferences one, the reverse of the fingerprint injector; a caller of create must match it.
     */
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<ChannelFacade> authenticationServiceProvider;

    private final Provider<PreferencesStore> userPrefsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<UserSession> syncServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public SetPatternFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
                                              Provider<ScreenNavigator> screenNavigatorProvider, Provider<ChannelFacade> authenticationServiceProvider,
                                              Provider<PreferencesStore> userPrefsProvider, Provider<ErrorHandler> errorHandlerProvider,
                                              Provider<UserSession> syncServiceProvider) {
        this.networkProvider = networkProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.syncServiceProvider = syncServiceProvider;
    }

    /**
     * Returns a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<SetPatternFragment> create(Provider<ConnectivityChecker> networkProvider,
                                                             Provider<ScreenNavigator> screenNavigatorProvider, Provider<ChannelFacade> authenticationServiceProvider,
                                                             Provider<PreferencesStore> userPrefsProvider, Provider<ErrorHandler> errorHandlerProvider,
                                                             Provider<UserSession> syncServiceProvider) {
        return new SetPatternFragment_MembersInjector(
                networkProvider, screenNavigatorProvider, authenticationServiceProvider, userPrefsProvider, errorHandlerProvider, syncServiceProvider);
    }

    @Override
    public void injectMembers(SetPatternFragment instance) {
        // A null instance is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field writes require these fields to stay non-private and visible from this
        // package.
        instance.network = networkProvider.get();
        instance.screenNavigator = screenNavigatorProvider.get();
        instance.authenticationService = authenticationServiceProvider.get();
        instance.userPrefs = userPrefsProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.userSyncService = syncServiceProvider.get();
    }
}
