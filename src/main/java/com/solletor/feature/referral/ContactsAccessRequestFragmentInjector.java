/*
 * Fills the three injected fields of a ContactsAccessRequestFragment from Dagger providers. The
 * injector keeps the providers it was built with, and each injectMembers call asks every provider
 * again. Whether a fragment receives shared or fresh objects therefore depends only on how those
 * providers are scoped.
 */
package com.solletor.feature.referral;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class ContactsAccessRequestFragmentInjector implements MembersInjector<ContactsAccessRequestFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ContactsAccessRequestFragmentInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ContactsAccessRequestFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContactsAccessRequestFragmentInjector(connectivityCheckerProvider, screenNavigatorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ContactsAccessRequestFragment instance) {
    // A null fragment throws NullPointerException here, before any provider is queried, so a bad
    // call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.navigator = screenNavigatorProvider.get();
    instance.analytics = analyticsManagerProvider.get();
  }
}
