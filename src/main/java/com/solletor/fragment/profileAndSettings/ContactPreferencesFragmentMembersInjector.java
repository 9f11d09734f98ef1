/*
 * Sets seven injectable fields on a PushSettingsFragment, one per provider held in this class. The
 * providers arrive through the constructor or through create, which forwards them in the same
 * order. Every parameter has a distinct type, so passing arguments in the wrong order fails to
 * compile and cannot quietly wire the wrong field. injectMembers checks for null first, then calls
 * get on each provider once and assigns the results in declaration order.
 */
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
 * contact preferences.
 */
public final class ContactPreferencesFragmentMembersInjector implements MembersInjector<PushSettingsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    /**
     * Holds the HelpIconController that ends up in the fragment's toolbarChatManager field, the
     * same type other injectors here put into fields named toolbarHelper.
     */
    private final Provider<HelpIconController> toolbarChatManagerProvider;

    private final Provider<NotificationSettingsPresenter> notificationsPresenterProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<AnalyticsManager> analyticsProvider;

    private final Provider<UserDetailsStore> userDetailsManagerProvider;

    private final Provider<ResourceStrings> stringsMapperProvider;

    public ContactPreferencesFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<HelpIconController> toolbarChatManagerProvider,
            Provider<NotificationSettingsPresenter> notificationsPresenterProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<ResourceStrings> stringsMapperProvider) {
        this.networkProvider = networkProvider;
        this.toolbarChatManagerProvider = toolbarChatManagerProvider;
        this.notificationsPresenterProvider = notificationsPresenterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.userDetailsManagerProvider = userDetailsManagerProvider;
        this.stringsMapperProvider = stringsMapperProvider;
    }

    @Override
    public void injectMembers(PushSettingsFragment instance) {
        // A null fragment is rejected before any provider is touched, so no provider is called for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.toolbarChatManager = toolbarChatManagerProvider.get();
        // The fragment's generic presenter field takes the NotificationSettingsPresenter; only the
        // provider's name tells which presenter type it is.
        instance.presenter = notificationsPresenterProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.analytics = analyticsProvider.get();
        // userDetailsManager and stringsMapper receive the UserDetailsStore and ResourceStrings
        // values, matching the provider names rather than the class names.
        instance.userDetailsManager = userDetailsManagerProvider.get();
        instance.stringsMapper = stringsMapperProvider.get();
    }

    /**
     * Returns the injector typed only as MembersInjector of PushSettingsFragment, so callers see
     * the interface and not this class.
     */
    public static MembersInjector<PushSettingsFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<HelpIconController> toolbarChatManagerProvider,
            Provider<NotificationSettingsPresenter> notificationsPresenterProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<UserDetailsStore> userDetailsManagerProvider,
            Provider<ResourceStrings> stringsMapperProvider) {
        return new ContactPreferencesFragmentMembersInjector(
                networkProvider,
                toolbarChatManagerProvider,
                notificationsPresenterProvider,
                errorHandlerProvider,
                analyticsProvider,
                userDetailsManagerProvider,
                stringsMapperProvider);
    }
}
