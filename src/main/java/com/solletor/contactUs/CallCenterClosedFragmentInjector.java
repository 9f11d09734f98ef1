package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Fills CallCenterClosedFragment's two injected fields from their providers.
 */
public final class CallCenterClosedFragmentInjector
    implements MembersInjector<CallCenterClosedFragment> {
  private final Provider<ConnectivityChecker> provider1;
  private final Provider<AnalyticsManager> provider2;

  public CallCenterClosedFragmentInjector(
      Provider<ConnectivityChecker> provider1, Provider<AnalyticsManager> provider2) {
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  public static MembersInjector<CallCenterClosedFragment> create(
      Provider<ConnectivityChecker> provider1, Provider<AnalyticsManager> provider2) {
    return new CallCenterClosedFragmentInjector(provider1, provider2);
  }

  @Override
  public void injectMembers(CallCenterClosedFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks each provider anew; whether the same object comes back is up
    // to the provider.
    instance.network = provider1.get();
    instance.analytics = provider2.get();
  }
}
