/*
 * Fills the three injectable fields of an existing CameraAccessRequestFragment as a Dagger
 * MembersInjector. The constructor or create stores one Provider per field, and injectMembers
 * later pulls a value from each Provider and writes it straight into the fragment. Nothing is
 * cached here, so every injectMembers call asks each Provider again.
 */
package com.solletor.fragment.onboarding.video;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CameraAccessRequestFragmentMembersInjector implements MembersInjector<CameraAccessRequestFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CameraAccessRequestFragmentMembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CameraAccessRequestFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CameraAccessRequestFragmentMembersInjector(connectivityCheckerProvider, navigatorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CameraAccessRequestFragment instance) {
    // A null fragment is rejected before any Provider.get runs, so no provider is touched when
    // injection fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so network, navigator and analytics must not be private on the
    // fragment.
    instance.network = connectivityCheckerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsManagerProvider.get();
  }
}
