package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Sets nine fields on an EditingSavingWithdrawFragment. Provider names do not follow the field
 * names, so match each pair by type.
 */
public final class EditingSavingWithdrawFragmentMembersInjector
        implements MembersInjector<EditingSavingWithdrawFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<BankAccountsStore> coreProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> settingsProvider;
    private final Provider<HelpIconController> accountProvider;
    private final Provider<SoftKeyboardHelper> ldbUtilProvider;
    private final Provider<AnalyticsManager> navigatorProvider;

    /**
     * The create method passes these nine parameters in this same order. Adding one means changing
     * the fields, both lists and injectMembers together.
     */
    public EditingSavingWithdrawFragmentMembersInjector(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<BankAccountsStore> coreProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<HelpIconController> accountProvider,
            Provider<SoftKeyboardHelper> ldbUtilProvider,
            Provider<AnalyticsManager> navigatorProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
        this.coreProvider = coreProvider;
        this.sessionProvider = sessionProvider;
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.ldbUtilProvider = ldbUtilProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<EditingSavingWithdrawFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<BankAccountsStore> coreProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<HelpIconController> accountProvider,
            Provider<SoftKeyboardHelper> ldbUtilProvider,
            Provider<AnalyticsManager> navigatorProvider) {
        return new EditingSavingWithdrawFragmentMembersInjector(
                utilProvider,
                serviceProvider,
                coreProvider,
                sessionProvider,
                endpointProvider,
                settingsProvider,
                accountProvider,
                ldbUtilProvider,
                navigatorProvider);
    }

    @Override
    public void injectMembers(EditingSavingWithdrawFragment instance) {
        // Null is rejected before any of the nine providers is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned top to bottom and every call asks each provider again. If a get()
        // throws, earlier fields stay set.
        instance.network = utilProvider.get();
        instance.navigator = serviceProvider.get();
        instance.bankAccountProvider = coreProvider.get();
        // The UserSession is stored as cacheManager, and the BankAccountsStore as
        // bankAccountProvider.
        instance.cacheManager = sessionProvider.get();
        instance.savingsEndpoint = endpointProvider.get();
        instance.errorHandler = settingsProvider.get();
        instance.toolbarPresenter = accountProvider.get();
        // The SoftKeyboardHelper is stored in the field named seekBarHelper.
        instance.seekBarHelper = ldbUtilProvider.get();
        // The AnalyticsManager from navigatorProvider goes into analytics.
        instance.analytics = navigatorProvider.get();
    }
}
