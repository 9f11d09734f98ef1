package com.solletor.feature.soldiersalary;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets network, navigator and analytics on ExternalStorageAccessRequestFragment from three
 * providers.
 */
public final class ExternalStorageAccessRequestFragment_MembersInjector implements MembersInjector<ExternalStorageAccessRequestFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<AnalyticsManager> sessionProvider;

  public ExternalStorageAccessRequestFragment_MembersInjector(Provider<ConnectivityChecker> resourcesProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> sessionProvider) {
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ExternalStorageAccessRequestFragment> create(Provider<ConnectivityChecker> resourcesProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> sessionProvider) {
    return new ExternalStorageAccessRequestFragment_MembersInjector(resourcesProvider, navigatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ExternalStorageAccessRequestFragment instance) {
    // A null target throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order, so a failing provider leaves the later ones unset.
    instance.network = resourcesProvider.get();
    instance.navigator = navigatorProvider.get();
    (instance).analytics = sessionProvider.get();
  }
}
