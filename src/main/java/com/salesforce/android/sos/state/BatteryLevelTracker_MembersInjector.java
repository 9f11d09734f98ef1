/*
 * Fills the context and bus fields of a BatteryLevelTracker from two providers given at
 * construction. Each injectMembers call asks both providers again.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;

import javax.inject.Provider;


public final class BatteryLevelTracker_MembersInjector
    implements MembersInjector<BatteryLevelTracker> {
  private final Provider<Context> mContextProvider;

  private final Provider<EventBus> mBusProvider;

  public BatteryLevelTracker_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(BatteryLevelTracker instance) {
    // A null target fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Static entry point that forwards the context and bus providers to the constructor in that
   * order.
   */
  public static MembersInjector<BatteryLevelTracker> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider) {
    return new BatteryLevelTracker_MembersInjector(mContextProvider, mBusProvider);
  }
}
