/*
 * Fills an HTMLFragment's network, navigator and toolbarBinder fields from three providers under
 * dagger's MembersInjector contract. The providers are stored at construction and queried only
 * when injectMembers runs, with one get() per field in that order.
 */
package com.solletor.fragment;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class HtmlFragmentInjector implements MembersInjector<HTMLFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<HelpIconController> toolbarBinderProvider;

    /**
     * Stores the providers without checks; nothing is resolved here.
     */
    public HtmlFragmentInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<HelpIconController> toolbarBinderProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.toolbarBinderProvider = toolbarBinderProvider;
    }

    public static MembersInjector<HTMLFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<HelpIconController> toolbarBinderProvider) {
        return new HtmlFragmentInjector(networkProvider, navigatorProvider, toolbarBinderProvider);
    }

    @Override
    public void injectMembers(HTMLFragment fragment) {
        // A null fragment throws before any provider is queried.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so repeated injections may or may not receive the same
        // objects, depending on the provider bindings.
        fragment.network = networkProvider.get();
        fragment.navigator = navigatorProvider.get();
        // The HelpIconController goes into toolbarBinder.
        fragment.toolbarBinder = toolbarBinderProvider.get();
    }
}
