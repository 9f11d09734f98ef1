/*
 * Fills nine fields of an AccountActionsFragment from nine javax.inject providers, following
 * dagger's MembersInjector contract. The constructor or the static create factory stores the
 * providers. injectMembers then calls get() on each one and writes the result into the fragment
 * field with the matching role. Nothing is resolved until injectMembers runs, so the fragment
 * holds none of these dependencies before that call.
 */
package com.solletor.fragment;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.RemoteConfig;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.OrderChecksFactory;
import unnamed.ScreenNavigator;

public final class AccountActionsFragmentInjector implements MembersInjector<AccountActionsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<ChequeEndpoint> endpoint;
    private final Provider<OrderChecksFactory> orderChecksScreenFactoryProvider;
    private final Provider<BankAccountsStore> accountsRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<AnalyticsManager> analyticsTrackerProvider;
    private final Provider<RemoteConfig> remoteConfig;
    private final Provider<HelpIconController> toolbarBinderProvider;

    /**
     * Stores the providers as given, without null checks; a null provider fails only later, when
     * injectMembers calls get() on it.
     */
    public AccountActionsFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<ChequeEndpoint> endpoint, Provider<OrderChecksFactory> orderChecksScreenFactoryProvider, Provider<BankAccountsStore> accountsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsManager> analyticsTrackerProvider, Provider<RemoteConfig> remoteConfig, Provider<HelpIconController> toolbarBinderProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.endpoint = endpoint;
        this.orderChecksScreenFactoryProvider = orderChecksScreenFactoryProvider;
        this.accountsRepositoryProvider = accountsRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.remoteConfig = remoteConfig;
        this.toolbarBinderProvider = toolbarBinderProvider;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor and returns the
     * instance typed as the MembersInjector interface.
     */
    public static MembersInjector<AccountActionsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<ChequeEndpoint> endpoint, Provider<OrderChecksFactory> orderChecksScreenFactoryProvider, Provider<BankAccountsStore> accountsRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsManager> analyticsTrackerProvider, Provider<RemoteConfig> remoteConfig, Provider<HelpIconController> toolbarBinderProvider) {
        return new AccountActionsFragmentInjector(networkProvider, navigatorProvider, endpoint, orderChecksScreenFactoryProvider, accountsRepositoryProvider, errorHandlerProvider, analyticsTrackerProvider, remoteConfig, toolbarBinderProvider);
    }

    /**
     * Each call runs every provider's get() again, so whether two fragments receive the same
     * instance depends on each provider's binding, not on this class.
     */
    @Override
    public void injectMembers(AccountActionsFragment fragment) {
        // A null fragment is rejected before any provider is asked, so no get() runs for it.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If a get() throws, fields above it stay assigned and those below keep their old values.
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
        // The endpoint and remoteConfig providers lack the Provider suffix but are used the same
        // way, with one get() per injection.
        fragment.checksEndpoint = endpoint.get();
        fragment.orderChecksScreenFactory = orderChecksScreenFactoryProvider.get();
        fragment.accountsRepository = accountsRepositoryProvider.get();
        fragment.errorHandler = errorHandlerProvider.get();
        fragment.analyticsTracker = analyticsTrackerProvider.get();
        fragment.remoteConfig = remoteConfig.get();
        fragment.toolbarBinder = toolbarBinderProvider.get();
    }
}
