/*
 * Dagger members injector that fills the network, presenter, softKeyboard and analytics fields of
 * a ReferralContactsFragment. Each injectMembers call pulls one value from each of the four stored
 * providers, in field order.
 */
package com.solletor.feature.referral;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class ReferralContactsFragmentInjector implements MembersInjector<ReferralContactsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * When ReferralContactsPresenterFactory backs this provider, every fragment gets its own
   * presenter and, through it, its own ContactsManager.
   */
  private final Provider<ReferralContactsPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReferralContactsFragmentInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ReferralContactsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardHelperProvider = softKeyboardHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ReferralContactsFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ReferralContactsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReferralContactsFragmentInjector(connectivityCheckerProvider, presenterProvider, softKeyboardHelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReferralContactsFragment instance) {
    // A null fragment is refused with NullPointerException before any provider runs, so no
    // presenter is built for a call that cannot use it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardHelperProvider.get();
    instance.analytics = analyticsManagerProvider.get();
  }
}
