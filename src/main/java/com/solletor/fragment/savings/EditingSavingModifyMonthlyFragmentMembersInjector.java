package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Sets six fields on an EditingSavingModifyMonthlyFragment. Unlike the deposit injector, it takes
 * no BankAccountsStore or UserSession.
 */
public final class EditingSavingModifyMonthlyFragmentMembersInjector
        implements MembersInjector<EditingSavingModifyMonthlyFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> settingsProvider;
    private final Provider<HelpIconController> accountProvider;
    private final Provider<AnalyticsManager> navigatorProvider;

    /**
     * The create method passes these parameters in this same order. Keep both lists and
     * injectMembers aligned when adding one.
     */
    public EditingSavingModifyMonthlyFragmentMembersInjector(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<HelpIconController> accountProvider,
            Provider<AnalyticsManager> navigatorProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<EditingSavingModifyMonthlyFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<HelpIconController> accountProvider,
            Provider<AnalyticsManager> navigatorProvider) {
        return new EditingSavingModifyMonthlyFragmentMembersInjector(
                utilProvider,
                serviceProvider,
                endpointProvider,
                settingsProvider,
                accountProvider,
                navigatorProvider);
    }

    @Override
    public void injectMembers(EditingSavingModifyMonthlyFragment instance) {
        // Null is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks all six providers again. A get() that throws leaves the earlier fields
        // set and the later ones untouched.
        instance.network = utilProvider.get();
        instance.navigator = serviceProvider.get();
        // The SavingsEndpoint lands in depositEndpoint, and the AnalyticsManager from
        // navigatorProvider lands in analyticsTracker.
        instance.depositEndpoint = endpointProvider.get();
        instance.errorHandler = settingsProvider.get();
        instance.toolbarPresenter = accountProvider.get();
        instance.analyticsTracker = navigatorProvider.get();
    }
}
