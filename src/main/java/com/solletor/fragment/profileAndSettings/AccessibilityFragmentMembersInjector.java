/*
 * Fills the network, navigator and toolbarHelper fields of an AccessibilityFragment from three
 * providers handed in at construction. The static create method only wraps the constructor, and
 * injectMembers calls get once on each provider per call, so whether fragments share instances
 * depends on the providers.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class AccessibilityFragmentMembersInjector implements MembersInjector<AccessibilityFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<HelpIconController> toolbarHelperProvider;

    public AccessibilityFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<HelpIconController> toolbarHelperProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.toolbarHelperProvider = toolbarHelperProvider;
    }

    @Override
    public void injectMembers(AccessibilityFragment instance) {
        // A null target fails at once with NullPointerException, before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field takes the value of the provider with the matching type; ConnectivityChecker
        // goes to network and HelpIconController to toolbarHelper.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.toolbarHelper = toolbarHelperProvider.get();
    }

    public static MembersInjector<AccessibilityFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<HelpIconController> toolbarHelperProvider) {
        return new AccessibilityFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                toolbarHelperProvider);
    }
}
