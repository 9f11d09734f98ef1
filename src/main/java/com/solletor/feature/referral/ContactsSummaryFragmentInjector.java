/*
 * Dagger members injector that assigns the network, presenter, errorHandler and analytics fields
 * of a ContactsSummaryFragment. injectMembers asks each of the four providers afresh for every
 * fragment. The providers' scoping therefore decides which instances fragments share.
 */
package com.solletor.feature.referral;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class ContactsSummaryFragmentInjector implements MembersInjector<ContactsSummaryFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * When ContactsSummaryPresenterFactory backs this provider, each injected fragment gets a newly
   * built presenter whose own members have also been injected.
   */
  private final Provider<ContactsSummaryPresenter> presenterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ContactsSummaryFragmentInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ContactsSummaryPresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ContactsSummaryFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ContactsSummaryPresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContactsSummaryFragmentInjector(connectivityCheckerProvider, presenterProvider, errorHandlerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ContactsSummaryFragment instance) {
    // A null fragment throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analytics = analyticsManagerProvider.get();
  }
}
