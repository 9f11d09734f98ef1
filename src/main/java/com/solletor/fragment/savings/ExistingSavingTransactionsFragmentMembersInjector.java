/*
 * Gives an ExistingSavingTransactionsFragment its connectivity checker, screen navigator and
 * toolbar help controller from three providers. The constructor or create only stores the
 * providers. Each injectMembers call resolves them and writes the results into the fragment's
 * network, router and toolbarPresenter fields.
 */
package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
public final class ExistingSavingTransactionsFragmentMembersInjector
        implements MembersInjector<ExistingSavingTransactionsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    /**
     * Provides a ScreenNavigator; the provider field is named routerProvider to match the fragment
     * field it fills.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<HelpIconController> toolbarPresenterProvider;

    /**
     * Distinct provider types make reordered arguments a compile error.
     */
    public ExistingSavingTransactionsFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<HelpIconController> toolbarPresenterProvider) {
        this.networkProvider = networkProvider;
        this.routerProvider = routerProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
    }

    public static MembersInjector<ExistingSavingTransactionsFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<HelpIconController> toolbarPresenterProvider) {
        return new ExistingSavingTransactionsFragmentMembersInjector(
                networkProvider,
                routerProvider,
                toolbarPresenterProvider);
    }

    @Override
    public void injectMembers(ExistingSavingTransactionsFragment instance) {
        // Null is refused before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        // The ScreenNavigator is stored in the field named router.
        instance.router = routerProvider.get();
        // Each get() result is stored exactly as returned, including null.
        instance.toolbarPresenter = toolbarPresenterProvider.get();
    }
}
