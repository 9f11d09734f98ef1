/*
 * Sets the network and activityNavigator fields of a NotificationsPermissionFragment from two
 * providers. create only forwards its arguments to the constructor. injectMembers rejects null,
 * then calls get on each provider once.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class NotificationsPermissionFragmentMembersInjector implements MembersInjector<NotificationsPermissionFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    public NotificationsPermissionFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(NotificationsPermissionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        // The ScreenNavigator goes into a field named activityNavigator here, not into the
        // navigator field that other fragments in this package use.
        instance.activityNavigator = navigatorProvider.get();
    }

    public static MembersInjector<NotificationsPermissionFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider) {
        return new NotificationsPermissionFragmentMembersInjector(
                networkProvider,
                navigatorProvider);
    }
}
