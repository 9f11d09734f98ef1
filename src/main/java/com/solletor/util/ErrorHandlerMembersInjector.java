/*
 * Sets ErrorHandler's three package-access injected fields from providers held since construction.
 * The static create method and the constructor build the injector in the same way.
 */
package com.solletor.util;

import javax.inject.Provider;

import com.solletor.core.MonitoringAgent;
import com.telreto.common.util.RetryCounter;
import dagger.MembersInjector;
/**
 * Fills ErrorHandler's injected fields. Every call asks each provider again, so two handlers
 * share an instance only if a provider returns the same one.
 */
public final class ErrorHandlerMembersInjector
        implements MembersInjector<ErrorHandler> {
    private final Provider<RetryCounter> retryCounterProvider;
    private final Provider<ServerStatusMonitor> serverStatusMonitorProvider;

    private final Provider<MonitoringAgent> loggerProvider;

    public ErrorHandlerMembersInjector(Provider<RetryCounter> retryCounterProvider,
                                       Provider<ServerStatusMonitor> serverStatusMonitorProvider,
                                       Provider<MonitoringAgent> loggerProvider) {
        this.retryCounterProvider = retryCounterProvider;
        this.serverStatusMonitorProvider = serverStatusMonitorProvider;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<ErrorHandler> create(
            Provider<RetryCounter> retryCounterProvider,
            Provider<ServerStatusMonitor> serverStatusMonitorProvider,
            Provider<MonitoringAgent> loggerProvider) {
        return new ErrorHandlerMembersInjector(retryCounterProvider, serverStatusMonitorProvider, loggerProvider);
    }

    @Override
    public void injectMembers(ErrorHandler instance) {
        // Null is rejected up front with a NullPointerException carrying a message, before any
        // provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns straight to the fields. This works only because this class shares ErrorHandler's
        // package and the fields have package access.
        instance.retryCounter = retryCounterProvider.get();
        instance.serverStatusMonitor = serverStatusMonitorProvider.get();
        instance.logger = loggerProvider.get();
    }
}
