package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.ResourceStrings;
import com.solletor.core.SavingsStore;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.FragmentRouter;
/**
 * Sets eleven fields on an ExistingSavingFragment. Provider names do not follow the field names,
 * so match each pair by type.
 */
public final class ExistingSavingFragmentMembersInjector implements MembersInjector<ExistingSavingFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<FragmentRouter> transactionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<BankAccountsStore> coreProvider;
    private final Provider<HelpIconController> accountProvider;
    private final Provider<SavingsStore> savingsProvider;
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<ErrorHandler> settingsProvider;
    private final Provider<AnalyticsManager> navigatorProvider;
    private final Provider<ResourceStrings> configProvider;

    /**
     * The create method passes these eleven parameters in this same order. Adding one means
     * changing the fields, both lists and injectMembers together.
     */
    public ExistingSavingFragmentMembersInjector(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<FragmentRouter> transactionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<BankAccountsStore> coreProvider,
            Provider<HelpIconController> accountProvider,
            Provider<SavingsStore> savingsProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<AnalyticsManager> navigatorProvider,
            Provider<ResourceStrings> configProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
        this.transactionProvider = transactionProvider;
        this.endpointProvider = endpointProvider;
        this.coreProvider = coreProvider;
        this.accountProvider = accountProvider;
        this.savingsProvider = savingsProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<ExistingSavingFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<FragmentRouter> transactionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<BankAccountsStore> coreProvider,
            Provider<HelpIconController> accountProvider,
            Provider<SavingsStore> savingsProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<AnalyticsManager> navigatorProvider,
            Provider<ResourceStrings> configProvider) {
        return new ExistingSavingFragmentMembersInjector(
                utilProvider,
                serviceProvider,
                transactionProvider,
                endpointProvider,
                coreProvider,
                accountProvider,
                savingsProvider,
                realTimeConfigProvider,
                settingsProvider,
                navigatorProvider,
                configProvider);
    }

    @Override
    public void injectMembers(ExistingSavingFragment instance) {
        // Null is rejected before any of the eleven providers is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned top to bottom and every call asks each provider again. If a get()
        // throws, earlier fields stay set and later ones keep their old values.
        instance.network = utilProvider.get();
        // ScreenNavigator and FragmentRouter are distinct types going into separate fields.
        instance.activityNavigator = serviceProvider.get();
        instance.fragmentNavigator = transactionProvider.get();
        instance.savingsEndpoint = endpointProvider.get();
        // The BankAccountsStore goes into bankAccountsManager, and the SavingsStore below goes
        // into savingsManager.
        instance.bankAccountsManager = coreProvider.get();
        // The HelpIconController is stored as toolbarChatManager.
        instance.toolbarChatManager = accountProvider.get();
        instance.savingsManager = savingsProvider.get();
        instance.realTimeConfig = realTimeConfigProvider.get();
        instance.errorHandler = settingsProvider.get();
        // The AnalyticsManager from navigatorProvider goes into analytics, and the ResourceStrings
        // from configProvider goes into stringsMapper.
        instance.analytics = navigatorProvider.get();
        instance.stringsMapper = configProvider.get();
    }
}
