package com.salesforce.android.sos.networkcheck.opentok;

import dagger.MembersInjector;

import android.os.Handler;

import com.salesforce.android.sos.monitor.ConnectionStrength;

import javax.inject.Provider;


/**
 * Sets the handler and connection-strength fields of an OTNetworkCheck from two providers.
 */
public final class OTNetworkCheck_MembersInjector implements MembersInjector<OTNetworkCheck> {
  private final Provider<Handler> mHandlerProvider;
  private final Provider<ConnectionStrength> mConnectionStrengthProvider;

  public OTNetworkCheck_MembersInjector(
      Provider<Handler> mHandlerProvider,
      Provider<ConnectionStrength> mConnectionStrengthProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mConnectionStrengthProvider = mConnectionStrengthProvider;
  }

  @Override
  public void injectMembers(OTNetworkCheck instance) {
    // Rejects a null target with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both dependencies are resolved at injection time with get(). The check keeps the objects the
    // providers returned at that moment, not the providers themselves.
    instance.mHandler = mHandlerProvider.get();
    instance.mConnectionStrength = mConnectionStrengthProvider.get();
  }

  public static MembersInjector<OTNetworkCheck> create(
      Provider<Handler> mHandlerProvider,
      Provider<ConnectionStrength> mConnectionStrengthProvider) {
    return new OTNetworkCheck_MembersInjector(mHandlerProvider, mConnectionStrengthProvider);
  }
}
