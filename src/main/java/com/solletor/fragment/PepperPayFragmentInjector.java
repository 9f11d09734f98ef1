/*
 * Fills a PepperPayFragment under dagger's MembersInjector contract. Three providers kept from
 * construction are each asked once per injectMembers call, in the order network, navigator,
 * toolbarBinder, and an exception from a later get() leaves the earlier fields assigned.
 */
package com.solletor.fragment;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network, navigator and toolbarBinder into a PepperPayFragment.
 */
public final class PepperPayFragmentInjector implements MembersInjector<PepperPayFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    /**
     * Supplies a HelpIconController, which is stored in the fragment's toolbarBinder field.
     */
    private final Provider<HelpIconController> toolbarBinderProvider;

    public PepperPayFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<HelpIconController> toolbarBinderProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.toolbarBinderProvider = toolbarBinderProvider;
    }

    /**
     * Static factory that uses the constructor's argument order.
     */
    public static MembersInjector<PepperPayFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<HelpIconController> toolbarBinderProvider) {
        return new PepperPayFragmentInjector(networkProvider, navigatorProvider, toolbarBinderProvider);
    }

    @Override
    public void injectMembers(PepperPayFragment fragment) {
        // Null is rejected before any provider is queried.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is called again on every injection.
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
        fragment.toolbarBinder = toolbarBinderProvider.get();
    }
}
