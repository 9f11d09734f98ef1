package com.solletor.fragment.profileAndSettings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills AccessibilityFragment's network, navigator and toolbarHelper fields from their providers.
 */
public final class AccessibilityFragmentMembersInjector implements MembersInjector<AccessibilityFragment> {
    private final Provider<ConnectivityChecker> screenTrackerProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<HelpIconController> resourceProvider;

    public AccessibilityFragmentMembersInjector(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<HelpIconController> resourceProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void injectMembers(AccessibilityFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The toolbarHelper field receives a HelpIconController, and each provider is queried once
        // per call.
        instance.network = screenTrackerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.toolbarHelper = resourceProvider.get();
    }

    public static MembersInjector<AccessibilityFragment> create(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<HelpIconController> resourceProvider) {
        return new AccessibilityFragmentMembersInjector(
                screenTrackerProvider,
                navigatorProvider,
                resourceProvider);
    }
}
