/*
 * Produces NotificationSettingsPresenter objects for dependency injection. The factory holds a
 * members injector and four providers. get() resolves the providers in constructor order, builds
 * the presenter, injects its members and returns it. create() is a static way to build the factory
 * itself. The fields are set once in the constructor and never changed, so repeated get() calls
 * differ only in what the providers return.
 */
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
    /**
     * Called on each new presenter after the constructor, so anything it injects is not yet set
     * while the constructor runs.
     */
    private final MembersInjector<NotificationSettingsPresenter> membersInjector;

    private final Provider<NotificationEndpoint> notificationEndpointProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    /**
     * Supplies ResourceStrings, the third argument passed in get().
     */
    private final Provider<ResourceStrings> stringsMapperProvider;

    private final Provider<AnalyticsManager> analyticsProvider;

    public NotificationSettingsPresenterFactory(
            MembersInjector<NotificationSettingsPresenter> membersInjector,
            Provider<NotificationEndpoint> notificationEndpointProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ResourceStrings> stringsMapperProvider,
            Provider<AnalyticsManager> analyticsProvider) {
        // Nothing is checked for null; a null argument fails with a NullPointerException only when
        // get() calls it.
        this.membersInjector = membersInjector;
        this.notificationEndpointProvider = notificationEndpointProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringsMapperProvider = stringsMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NotificationSettingsPresenter get() {
        // Constructor arguments are matched by position: NotificationEndpoint, navigator,
        // ResourceStrings, AnalyticsManager. The provider names do not decide which argument they
        // fill.
        NotificationSettingsPresenter instance = new NotificationSettingsPresenter(
                        notificationEndpointProvider.get(),
                        navigatorProvider.get(),
                        stringsMapperProvider.get(),
                        analyticsProvider.get());
        // Reached only if all four provider calls and the constructor complete without throwing.
        membersInjector.injectMembers(instance);
        // The returned instance is the one just injected; the factory keeps no reference to it.
        return instance;
    }

    /**
     * Static entry point; same as calling the constructor.
     */
    public static Factory<NotificationSettingsPresenter> create(
            MembersInjector<NotificationSettingsPresenter> membersInjector,
            Provider<NotificationEndpoint> notificationEndpointProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<ResourceStrings> stringsMapperProvider,
            Provider<AnalyticsManager> analyticsProvider) {
        return new NotificationSettingsPresenterFactory(
                membersInjector,
                notificationEndpointProvider,
                navigatorProvider,
                stringsMapperProvider,
                analyticsProvider);
    }
}
