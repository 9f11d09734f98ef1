package com.salesforce.android.sos.screen;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.MembersInjector;

public final class DisplaySizeTracker_MembersInjector
    implements MembersInjector<DisplaySizeTracker> {
  private final Provider<EventBus2> mBusProvider;

  public DisplaySizeTracker_MembersInjector(Provider<EventBus2> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DisplaySizeTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mBus must stay visible within this package; it is set only
    // after construction.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DisplaySizeTracker> create(Provider<EventBus2> mBusProvider) {
    return new DisplaySizeTracker_MembersInjector(mBusProvider);
  }
}
