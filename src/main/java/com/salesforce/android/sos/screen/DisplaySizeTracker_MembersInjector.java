/*
 * Sets the injected EventBus field on an already constructed DisplaySizeTracker. This has to
 * happen before setup() is called, because setup() registers the tracker with that bus.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class DisplaySizeTracker_MembersInjector
    implements MembersInjector<DisplaySizeTracker> {
  private final Provider<EventBus> mBusProvider;

  public DisplaySizeTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DisplaySizeTracker instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DisplaySizeTracker> create(Provider<EventBus> mBusProvider) {
    return new DisplaySizeTracker_MembersInjector(mBusProvider);
  }
}
