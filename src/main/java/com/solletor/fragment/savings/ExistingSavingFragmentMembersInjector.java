/*
 * Supplies an ExistingSavingFragment with eleven dependencies from providers held since
 * construction, the most of any injector here. These cover connectivity, two navigation types, the
 * savings endpoint, the bank accounts and savings stores, the toolbar help controller, a
 * RealTimeConfig, error handling, analytics and a ResourceStrings. injectMembers resolves every
 * provider once per call and assigns the results to the fragment's fields in declaration order.
 * Several field names differ from their types: HelpIconController goes to toolbarChatManager,
 * SavingsStore to savingsManager and ResourceStrings to stringsMapper. When tracing a dependency,
 * search by type, not by name.
 */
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
public final class ExistingSavingFragmentMembersInjector implements MembersInjector<ExistingSavingFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> activityNavigatorProvider;
    private final Provider<FragmentRouter> fragmentNavigatorProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<BankAccountsStore> bankAccountsManagerProvider;
    private final Provider<HelpIconController> toolbarChatManagerProvider;
    /**
     * This provider field is named savingsProvider, but the fragment field it fills is
     * savingsManager.
     */
    private final Provider<SavingsStore> savingsProvider;
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<ResourceStrings> stringsMapperProvider;

    /**
     * No two of the eleven providers share a type argument, so any reordering in create or here
     * fails to compile.
     */
    public ExistingSavingFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> activityNavigatorProvider,
            Provider<FragmentRouter> fragmentNavigatorProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<BankAccountsStore> bankAccountsManagerProvider,
            Provider<HelpIconController> toolbarChatManagerProvider,
            Provider<SavingsStore> savingsProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<ResourceStrings> stringsMapperProvider) {
        this.networkProvider = networkProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.endpointProvider = endpointProvider;
        this.bankAccountsManagerProvider = bankAccountsManagerProvider;
        this.toolbarChatManagerProvider = toolbarChatManagerProvider;
        this.savingsProvider = savingsProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.stringsMapperProvider = stringsMapperProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same order and returns the injector
     * as a MembersInjector.
     */
    public static MembersInjector<ExistingSavingFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> activityNavigatorProvider,
            Provider<FragmentRouter> fragmentNavigatorProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<BankAccountsStore> bankAccountsManagerProvider,
            Provider<HelpIconController> toolbarChatManagerProvider,
            Provider<SavingsStore> savingsProvider,
            Provider<RealTimeConfig> realTimeConfigProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<ResourceStrings> stringsMapperProvider) {
        return new ExistingSavingFragmentMembersInjector(
                networkProvider,
                activityNavigatorProvider,
                fragmentNavigatorProvider,
                endpointProvider,
                bankAccountsManagerProvider,
                toolbarChatManagerProvider,
                savingsProvider,
                realTimeConfigProvider,
                errorHandlerProvider,
                analyticsProvider,
                stringsMapperProvider);
    }

    @Override
    public void injectMembers(ExistingSavingFragment instance) {
        // The guard comes before all eleven get() calls, so a null fragment triggers none of them.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If any get() below throws, earlier fields stay assigned and later ones keep their
        // previous values, leaving the fragment only partly injected.
        instance.network = networkProvider.get();
        // ScreenNavigator and FragmentRouter are distinct types going into separate fields.
        instance.activityNavigator = activityNavigatorProvider.get();
        instance.fragmentNavigator = fragmentNavigatorProvider.get();
        instance.savingsEndpoint = endpointProvider.get();
        instance.bankAccountsManager = bankAccountsManagerProvider.get();
        instance.toolbarChatManager = toolbarChatManagerProvider.get();
        // The SavingsStore and the BankAccountsStore are separate dependencies, each with its own
        // provider.
        instance.savingsManager = savingsProvider.get();
        instance.realTimeConfig = realTimeConfigProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.analytics = analyticsProvider.get();
        // This is the last assignment. Once it returns, all eleven fields hold the values their
        // providers gave on this call.
        instance.stringsMapper = stringsMapperProvider.get();
    }
}
