/*
 * Fills a CallCenterClosedFragment's connectivity checker and analytics fields as a Dagger
 * MembersInjector. Both providers are held from construction and asked for a value on every
 * injectMembers call, so each provider decides whether the fragment gets a new or a shared object.
 */
package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class CallCenterClosedFragmentInjector
    implements MembersInjector<CallCenterClosedFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public CallCenterClosedFragmentInjector(
      Provider<ConnectivityChecker> networkProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CallCenterClosedFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new CallCenterClosedFragmentInjector(networkProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CallCenterClosedFragment instance) {
    // A null fragment fails here, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
