package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
/**
 * Sets network, router and toolbarPresenter on an ExistingSavingTransactionsFragment.
 */
public final class ExistingSavingTransactionsFragmentMembersInjector
        implements MembersInjector<ExistingSavingTransactionsFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<HelpIconController> accountProvider;

    public ExistingSavingTransactionsFragmentMembersInjector(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<HelpIconController> accountProvider) {
        this.utilProvider = utilProvider;
        this.serviceProvider = serviceProvider;
        this.accountProvider = accountProvider;
    }

    public static MembersInjector<ExistingSavingTransactionsFragment> create(
            Provider<ConnectivityChecker> utilProvider,
            Provider<ScreenNavigator> serviceProvider,
            Provider<HelpIconController> accountProvider) {
        return new ExistingSavingTransactionsFragmentMembersInjector(
                utilProvider,
                serviceProvider,
                accountProvider);
    }

    @Override
    public void injectMembers(ExistingSavingTransactionsFragment instance) {
        // Null is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks all three providers again. A throwing get() leaves earlier fields set.
        instance.network = utilProvider.get();
        // The ScreenNavigator is stored in the field named router.
        instance.router = serviceProvider.get();
        instance.toolbarPresenter = accountProvider.get();
    }
}
