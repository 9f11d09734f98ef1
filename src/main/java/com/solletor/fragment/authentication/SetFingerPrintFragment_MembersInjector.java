/*
 * Fills SetFingerPrintFragment's injected fields from six providers supplied at construction.
 * create is a static factory that passes the same providers to the constructor in the same order.
 * injectMembers calls get() once on each provider per call, so whether instances are shared
 * depends on each provider's scope. The network field it writes is not declared in the fragment's
 * own body, so it must come from a supertype.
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

public final class SetFingerPrintFragment_MembersInjector implements MembersInjector<SetFingerPrintFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<PreferencesStore> userPrefsProvider;

    private final Provider<ChannelFacade> authenticationServiceProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<UserSession> syncServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public SetFingerPrintFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
                                                  Provider<ScreenNavigator> screenNavigatorProvider, Provider<PreferencesStore> userPrefsProvider,
                                                  Provider<ChannelFacade> authenticationServiceProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                  Provider<UserSession> syncServiceProvider) {
        this.networkProvider = networkProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.syncServiceProvider = syncServiceProvider;
    }

    /**
     * Returns a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<SetFingerPrintFragment> create(Provider<ConnectivityChecker> networkProvider,
                                                                 Provider<ScreenNavigator> screenNavigatorProvider, Provider<PreferencesStore> userPrefsProvider,
                                                                 Provider<ChannelFacade> authenticationServiceProvider,
                                                                 Provider<ErrorHandler> errorHandlerProvider,
                                                                 Provider<UserSession> syncServiceProvider) {
        return new SetFingerPrintFragment_MembersInjector(
                networkProvider, screenNavigatorProvider, userPrefsProvider, authenticationServiceProvider, errorHandlerProvider, syncServiceProvider);
    }

    @Override
    public void injectMembers(SetFingerPrintFragment instance) {
        // A null instance is rejected before any provider is asked, so a failed call resolves
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment writes the field directly, so these fields must stay non-private and
        // visible from this package.
        instance.network = networkProvider.get();
        instance.screenNavigator = screenNavigatorProvider.get();
        instance.userPrefs = userPrefsProvider.get();
        instance.authenticationService = authenticationServiceProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.userSyncService = syncServiceProvider.get();
    }
}
