package com.solletor.fragment;

import com.solletor.core.BankAccountsStore;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.SearchManager;

/**
 * Injects five fields into a SearchFragment. Here router comes last among constructor arguments,
 * unlike the sibling injectors.
 */
public final class SearchFragmentInjector implements MembersInjector<SearchFragment> {
    private final Provider<ConnectivityChecker> preferences;
    private final Provider<SearchManager> searchEngine;
    private final Provider<BankAccountsStore> session;
    private final Provider<AnalyticsManager> networkMonitor;
    private final Provider<ScreenNavigator> router;

    public SearchFragmentInjector(Provider<ConnectivityChecker> preferences, Provider<SearchManager> searchEngine, Provider<BankAccountsStore> session, Provider<AnalyticsManager> networkMonitor, Provider<ScreenNavigator> router) {
        this.preferences = preferences;
        this.searchEngine = searchEngine;
        this.session = session;
        this.networkMonitor = networkMonitor;
        this.router = router;
    }

    public static MembersInjector<SearchFragment> create(Provider<ConnectivityChecker> preferences, Provider<SearchManager> searchEngine, Provider<BankAccountsStore> session, Provider<AnalyticsManager> networkMonitor, Provider<ScreenNavigator> router) {
        return new SearchFragmentInjector(preferences, searchEngine, session, networkMonitor, router);
    }

    @Override
    public void injectMembers(SearchFragment fragment) {
        // Null is rejected before any provider is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.network = preferences.get();
        fragment.searchManager = searchEngine.get();
        // session supplies the BankAccountsStore for bankAccountsManager, and networkMonitor
        // supplies the AnalyticsManager for analytics. Targets follow types, not provider names.
        fragment.bankAccountsManager = session.get();
        fragment.analytics = networkMonitor.get();
        fragment.navigator = router.get();
    }
}
