/*
 * Gives the fragment a ConnectivityChecker, a ScreenNavigator, a FragmentRouter and a
 * HelpIconController, each taken from its own provider. create only forwards to the constructor.
 * injectMembers throws on a null target before calling any provider, then calls get once on each
 * provider and stores the results.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills SettingsAuthenticationContainerFragment's fields.
 */
public final class SettingsAuthenticationContainerFragmentMembersInjector implements MembersInjector<SettingsAuthenticationContainerFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    /**
     * Supplies the FragmentRouter that becomes the fragment's router field.
     */
    private final Provider<FragmentRouter> authenticationRouterProvider;

    private final Provider<HelpIconController> toolbarHelperProvider;

    public SettingsAuthenticationContainerFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<FragmentRouter> authenticationRouterProvider,
            Provider<HelpIconController> toolbarHelperProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.toolbarHelperProvider = toolbarHelperProvider;
    }

    @Override
    public void injectMembers(SettingsAuthenticationContainerFragment instance) {
        // Fails fast on null so that no provider is asked for a value for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        // The router field takes the FragmentRouter from the provider named for authentication
        // routing; the field name itself does not say so.
        instance.router = authenticationRouterProvider.get();
        instance.toolbarHelper = toolbarHelperProvider.get();
    }

    public static MembersInjector<SettingsAuthenticationContainerFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<FragmentRouter> authenticationRouterProvider,
            Provider<HelpIconController> toolbarHelperProvider) {
        return new SettingsAuthenticationContainerFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                authenticationRouterProvider,
                toolbarHelperProvider);
    }
}
