/*
 * Dagger members injector for the pick-friends fragment. Every injectMembers call pulls a new
 * value from each of the three stored providers rather than caching one.
 */
package com.solletor.feature.referral;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Sets the network, presenter and analytics fields of a ReferralPickFriendsFragment. Its presenter
 * is a ReferralPresenter, the type that ReferralPresenterFactory produces.
 */
public final class ReferralPickFriendsFragmentInjector implements MembersInjector<ReferralPickFriendsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * When ReferralPresenterFactory backs this provider, each fragment gets a freshly built
   * presenter that has already been passed through that factory's members injector.
   */
  private final Provider<ReferralPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReferralPickFriendsFragmentInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ReferralPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ReferralPickFriendsFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ReferralPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReferralPickFriendsFragmentInjector(connectivityCheckerProvider, presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReferralPickFriendsFragment instance) {
    // A null fragment throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsManagerProvider.get();
  }
}
