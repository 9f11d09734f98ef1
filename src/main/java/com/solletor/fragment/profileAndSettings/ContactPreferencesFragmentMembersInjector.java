package com.solletor.fragment.profileAndSettings;

import com.solletor.core.HelpIconController;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Sets the injectable fields of PushSettingsFragment, even though this class is named after
 * contact preferences. Each field is filled from the provider whose type matches the field, not
 * from the provider with the matching name.
 */
public final class ContactPreferencesFragmentMembersInjector implements MembersInjector<PushSettingsFragment> {
    private final Provider<ConnectivityChecker> screenTrackerProvider;

    private final Provider<HelpIconController> resourceProvider;

    private final Provider<NotificationSettingsPresenter> notificationsPresenterProvider;

    private final Provider<ErrorHandler> errorDispatcherProvider;

    private final Provider<AnalyticsManager> featureFlagsProvider;

    private final Provider<UserDetailsStore> userSessionProvider;

    private final Provider<ResourceStrings> deviceStoreProvider;

    public ContactPreferencesFragmentMembersInjector(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<HelpIconController> resourceProvider,
            Provider<NotificationSettingsPresenter> notificationsPresenterProvider,
            Provider<ErrorHandler> errorDispatcherProvider,
            Provider<AnalyticsManager> featureFlagsProvider,
            Provider<UserDetailsStore> userSessionProvider,
            Provider<ResourceStrings> deviceStoreProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.resourceProvider = resourceProvider;
        this.notificationsPresenterProvider = notificationsPresenterProvider;
        this.errorDispatcherProvider = errorDispatcherProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.userSessionProvider = userSessionProvider;
        this.deviceStoreProvider = deviceStoreProvider;
    }

    @Override
    public void injectMembers(PushSettingsFragment instance) {
        // A null instance fails at once with NullPointerException, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per call. Whether the same presenter, handler or store is
        // shared across fragments depends on how those providers are scoped.
        instance.network = screenTrackerProvider.get();
        instance.toolbarChatManager = resourceProvider.get();
        instance.presenter = notificationsPresenterProvider.get();
        instance.errorHandler = errorDispatcherProvider.get();
        instance.analytics = featureFlagsProvider.get();
        instance.userDetailsManager = userSessionProvider.get();
        instance.stringsMapper = deviceStoreProvider.get();
    }

    /**
     * Static entry point; parameter order matches the constructor.
     */
    public static MembersInjector<PushSettingsFragment> create(
            Provider<ConnectivityChecker> screenTrackerProvider,
            Provider<HelpIconController> resourceProvider,
            Provider<NotificationSettingsPresenter> notificationsPresenterProvider,
            Provider<ErrorHandler> errorDispatcherProvider,
            Provider<AnalyticsManager> featureFlagsProvider,
            Provider<UserDetailsStore> userSessionProvider,
            Provider<ResourceStrings> deviceStoreProvider) {
        return new ContactPreferencesFragmentMembersInjector(
                screenTrackerProvider,
                resourceProvider,
                notificationsPresenterProvider,
                errorDispatcherProvider,
                featureFlagsProvider,
                userSessionProvider,
                deviceStoreProvider);
    }
}
