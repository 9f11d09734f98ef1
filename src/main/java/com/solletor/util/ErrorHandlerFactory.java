/*
 * Dagger factory for ErrorHandler. Each get() builds a new handler from the current navigator and
 * ChannelFacade providers, then hands it to the members injector. A handler must pass through both
 * steps before use, because handleError reads the injected fields.
 */
package com.solletor.util;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates ErrorHandler in two steps: constructor dependencies first, then field injection.
 */
public final class ErrorHandlerFactory
        implements Factory<ErrorHandler> {
    private final MembersInjector<ErrorHandler> membersInjector;

    private final Provider<ScreenNavigator> defaultNavigatorProvider;

    private final Provider<ChannelFacade> authIntentFactoryProvider;

    public ErrorHandlerFactory(MembersInjector<ErrorHandler> membersInjector,
                               Provider<ScreenNavigator> defaultNavigatorProvider, Provider<ChannelFacade> authIntentFactoryProvider) {
        this.membersInjector = membersInjector;
        this.defaultNavigatorProvider = defaultNavigatorProvider;
        this.authIntentFactoryProvider = authIntentFactoryProvider;
    }

    public static Factory<ErrorHandler> create(
            MembersInjector<ErrorHandler> membersInjector,
            Provider<ScreenNavigator> defaultNavigatorProvider, Provider<ChannelFacade> authIntentFactoryProvider) {
        return new ErrorHandlerFactory(membersInjector,
                defaultNavigatorProvider, authIntentFactoryProvider);
    }

    @Override
    public ErrorHandler get() {
        ErrorHandler handler = new ErrorHandler(defaultNavigatorProvider.get(), authIntentFactoryProvider.get());
        // Must run before the handler is returned. Until it does, retryCounter,
        // serverStatusMonitor and logger are null on the new instance.
        membersInjector.injectMembers(handler);
        return handler;
    }
}
