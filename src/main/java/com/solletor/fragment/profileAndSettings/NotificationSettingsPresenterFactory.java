package com.solletor.fragment.profileAndSettings;

import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.NotificationEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Every get() builds a new NotificationSettingsPresenter from fresh provider lookups and then
 * injects its members.
 */
public final class NotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter> {
    private final MembersInjector<NotificationSettingsPresenter> membersInjector;

    private final Provider<NotificationEndpoint> passwordEndpointProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<ResourceStrings> deviceStoreProvider;

    private final Provider<AnalyticsManager> featureFlagsProvider;

    public NotificationSettingsPresenterFactory(
            MembersInjector<NotificationSettingsPresenter> membersInjector,
            Provider<NotificationEndpoint> passwordEndpointProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ResourceStrings> deviceStoreProvider,
            Provider<AnalyticsManager> featureFlagsProvider) {
        this.membersInjector = membersInjector;
        this.passwordEndpointProvider = passwordEndpointProvider;
        this.navigatorProvider = navigatorProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public NotificationSettingsPresenter get() {
        // Constructor arguments are matched by position: NotificationEndpoint, navigator,
        // ResourceStrings, AnalyticsManager. The provider names do not decide which argument they
        // fill.
        NotificationSettingsPresenter instance = new NotificationSettingsPresenter(
                        passwordEndpointProvider.get(),
                        navigatorProvider.get(),
                        deviceStoreProvider.get(),
                        featureFlagsProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point; same as calling the constructor.
     */
    public static Factory<NotificationSettingsPresenter> create(
            MembersInjector<NotificationSettingsPresenter> membersInjector,
            Provider<NotificationEndpoint> passwordEndpointProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ResourceStrings> deviceStoreProvider,
            Provider<AnalyticsManager> featureFlagsProvider) {
        return new NotificationSettingsPresenterFactory(
                membersInjector,
                passwordEndpointProvider,
                navigatorProvider,
                deviceStoreProvider,
                featureFlagsProvider);
    }
}
