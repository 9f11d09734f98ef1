/*
 * Sets a DataUsageTracker's only injected field, the event bus, from the provider given at
 * construction. A null target fails with NullPointerException.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class DataUsageTracker_MembersInjector implements MembersInjector<DataUsageTracker> {
  private final Provider<EventBus> mBusProvider;

  public DataUsageTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DataUsageTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Static entry point that wraps the bus provider in a new injector.
   */
  public static MembersInjector<DataUsageTracker> create(Provider<EventBus> mBusProvider) {
    return new DataUsageTracker_MembersInjector(mBusProvider);
  }
}
