/*
 * Sets the event bus field of a HoldStateTracker after it is built, using the bus provider passed
 * in when the injector was created.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class HoldStateTracker_MembersInjector implements MembersInjector<HoldStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public HoldStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<HoldStateTracker> create(Provider<EventBus> mBusProvider) {
      return new HoldStateTracker_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(HoldStateTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether trackers share one bus depends on how
    // that provider was bound.
    instance.mBus = mBusProvider.get();
  }

}
