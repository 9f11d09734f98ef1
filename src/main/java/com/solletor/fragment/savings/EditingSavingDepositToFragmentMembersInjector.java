package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Sets eight fields on an EditingSavingDepositToFragment. The provider names do not follow the
 * field names, so match each pair by type.
 */
public final class EditingSavingDepositToFragmentMembersInjector
        implements MembersInjector<EditingSavingDepositToFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<BankAccountsStore> coreProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> settingsProvider;
    private final Provider<HelpIconController> accountProvider;
    private final Provider<AnalyticsManager> navigatorProvider;

    /**
     * The create method passes the parameters in this same order. Adding a dependency means
     * changing the fields, both parameter lists and injectMembers together.
     */
    public EditingSavingDepositToFragmentMembersInjector(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<BankAccountsStore> coreProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<HelpIconController> accountProvider,
            Provider<AnalyticsManager> navigatorProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
        this.coreProvider = coreProvider;
        this.sessionProvider = sessionProvider;
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<EditingSavingDepositToFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<BankAccountsStore> coreProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<HelpIconController> accountProvider,
            Provider<AnalyticsManager> navigatorProvider) {
        return new EditingSavingDepositToFragmentMembersInjector(
                utilProvider,
                serviceProvider,
                coreProvider,
                sessionProvider,
                endpointProvider,
                settingsProvider,
                accountProvider,
                navigatorProvider);
    }

    @Override
    public void injectMembers(EditingSavingDepositToFragment instance) {
        // Null is rejected before any provider is touched, so a null target leaves every provider
        // unqueried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned top to bottom. If a get() throws partway, the fields already set
        // stay set.
        instance.network = utilProvider.get();
        instance.navigator = serviceProvider.get();
        instance.accountDataSource = coreProvider.get();
        // The UserSession is stored as savingsRefresher, and the SavingsEndpoint as
        // depositEndpoint.
        instance.savingsRefresher = sessionProvider.get();
        instance.depositEndpoint = endpointProvider.get();
        instance.errorHandler = settingsProvider.get();
        instance.toolbarPresenter = accountProvider.get();
        // The AnalyticsManager comes from navigatorProvider, not from any navigator type.
        instance.analyticsTracker = navigatorProvider.get();
    }
}
