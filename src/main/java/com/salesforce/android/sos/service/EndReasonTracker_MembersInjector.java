/*
 * Fills the three @Inject fields of an EndReasonTracker from Dagger providers. injectMembers asks
 * every provider for a value on each call and writes the values straight into the tracker's
 * package-visible fields, so the tracker needs no setters. The factory calls it right after
 * construction.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import javax.inject.Provider;


public final class EndReasonTracker_MembersInjector implements MembersInjector<EndReasonTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public EndReasonTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(EndReasonTracker instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched on each call, so each tracker gets whatever its provider returns at that
    // moment.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  public static MembersInjector<EndReasonTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new EndReasonTracker_MembersInjector(mBusProvider, mContextProvider, mConfigurationProvider);
  }
}
