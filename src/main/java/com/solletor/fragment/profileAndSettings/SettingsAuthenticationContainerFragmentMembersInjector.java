package com.solletor.fragment.profileAndSettings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills SettingsAuthenticationContainerFragment's fields. The presenter field holds a
 * FragmentRouter, taken from the provider of that type.
 */
public final class SettingsAuthenticationContainerFragmentMembersInjector implements MembersInjector<SettingsAuthenticationContainerFragment> {
    private final Provider<ConnectivityChecker> screenTrackerProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<FragmentRouter> authenticationRouterProvider;

    private final Provider<HelpIconController> resourceProvider;

    public SettingsAuthenticationContainerFragmentMembersInjector(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<FragmentRouter> authenticationRouterProvider,
            Provider<HelpIconController> resourceProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void injectMembers(SettingsAuthenticationContainerFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per injectMembers call, so each injection gets whatever
        // the provider returns at that moment.
        instance.network = screenTrackerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.presenter = authenticationRouterProvider.get();
        instance.toolbarHelper = resourceProvider.get();
    }

    /**
     * Static entry point; parameter order matches the constructor.
     */
    public static MembersInjector<SettingsAuthenticationContainerFragment> create(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<FragmentRouter> authenticationRouterProvider,
            Provider<HelpIconController> resourceProvider) {
        return new SettingsAuthenticationContainerFragmentMembersInjector(
                screenTrackerProvider,
                navigatorProvider,
                authenticationRouterProvider,
                resourceProvider);
    }
}
