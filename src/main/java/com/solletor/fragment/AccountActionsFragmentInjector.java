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

/**
 * Fills the nine dependency fields of an AccountActionsFragment. It holds only providers, so one
 * instance can serve any number of fragments.
 */
public final class AccountActionsFragmentInjector implements MembersInjector<AccountActionsFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<ScreenNavigator> router;
    private final Provider<ChequeEndpoint> endpoint;
    private final Provider<OrderChecksFactory> authManager;
    private final Provider<BankAccountsStore> session;
    private final Provider<ErrorHandler> timeProvider;
    private final Provider<AnalyticsManager> networkMonitor;
    private final Provider<RemoteConfig> remoteConfig;
    private final Provider<HelpIconController> analytics;

    /**
     * Providers are stored, not resolved; nothing is fetched until injectMembers runs.
     */
    public AccountActionsFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<ChequeEndpoint> endpoint, Provider<OrderChecksFactory> authManager, Provider<BankAccountsStore> session, Provider<ErrorHandler> timeProvider, Provider<AnalyticsManager> networkMonitor, Provider<RemoteConfig> remoteConfig, Provider<HelpIconController> analytics) {
        this.preferences = preferences;
        this.router = router;
        this.endpoint = endpoint;
        this.authManager = authManager;
        this.session = session;
        this.timeProvider = timeProvider;
        this.networkMonitor = networkMonitor;
        this.remoteConfig = remoteConfig;
        this.analytics = analytics;
    }

    /**
     * Static factory, same as calling the constructor with the same nine providers in the same
     * order.
     */
    public static MembersInjector<AccountActionsFragment> create(Provider<ConnectivityChecker> preferences, Provider<ScreenNavigator> router, Provider<ChequeEndpoint> endpoint, Provider<OrderChecksFactory> authManager, Provider<BankAccountsStore> session, Provider<ErrorHandler> timeProvider, Provider<AnalyticsManager> networkMonitor, Provider<RemoteConfig> remoteConfig, Provider<HelpIconController> analytics) {
        return new AccountActionsFragmentInjector(preferences, router, endpoint, authManager, session, timeProvider, networkMonitor, remoteConfig, analytics);
    }

    @Override
    public void injectMembers(AccountActionsFragment fragment) {
        // Checked before any assignment, so a null fragment never leaves fields half-set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Targets follow the provider's type, not its field name: preferences supplies network,
        // authManager supplies orderChecksScreenFactory, and so on. If a get() throws, fields
        // above it stay assigned and those below keep their old values.
        fragment.network = preferences.get();
        fragment.navigator = router.get();
        fragment.checksEndpoint = endpoint.get();
        fragment.orderChecksScreenFactory = authManager.get();
        fragment.accountsRepository = session.get();
        fragment.errorHandler = timeProvider.get();
        fragment.analyticsTracker = networkMonitor.get();
        fragment.remoteConfig = remoteConfig.get();
        fragment.toolbarBinder = analytics.get();
    }
}
