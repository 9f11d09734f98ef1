/*
 * Fills a SearchFragment's network, searchManager, bankAccountsManager, analytics and navigator
 * fields from providers held since construction. Nothing is resolved until injectMembers, which
 * calls each provider's get() once and assigns in the same order as the constructor arguments. A
 * failing get() therefore leaves the fields before it set and those after it untouched.
 */
package com.solletor.fragment;

import com.solletor.core.BankAccountsStore;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.SearchManager;

/**
 * Injects five fields into a SearchFragment. Here the navigator comes last among constructor
 * arguments, unlike the sibling injectors.
 */
public final class SearchFragmentInjector implements MembersInjector<SearchFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<SearchManager> searchManagerProvider;
    /**
     * Provides the BankAccountsStore that is stored in the fragment's bankAccountsManager field.
     */
    private final Provider<BankAccountsStore> bankAccountsManagerProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<ScreenNavigator> navigatorProvider;

    public SearchFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<SearchManager> searchManagerProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.bankAccountsManagerProvider = bankAccountsManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory that forwards its five providers to the constructor in the same order; since
     * every parameter has a distinct type, passing them out of order fails to compile.
     */
    public static MembersInjector<SearchFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<SearchManager> searchManagerProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ScreenNavigator> navigatorProvider) {
        return new SearchFragmentInjector(networkProvider, searchManagerProvider, bankAccountsManagerProvider, analyticsProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(SearchFragment fragment) {
        // A null fragment throws before any provider is queried.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = networkProvider.get();
        fragment.searchManager = searchManagerProvider.get();
        fragment.bankAccountsManager = bankAccountsManagerProvider.get();
        fragment.analytics = analyticsProvider.get();
        // Each injection calls every get() again, so sharing across fragments depends on the
        // bindings.
        fragment.navigator = navigatorProvider.get();
    }
}
