/*
 * Sets the event bus field of a MuteStateTracker after construction, taking the bus from the
 * provider given to this injector when it was created.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class MuteStateTracker_MembersInjector implements MembersInjector<MuteStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public MuteStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<MuteStateTracker> create(Provider<EventBus> mBusProvider) {
      return new MuteStateTracker_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(MuteStateTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so sharing a bus across trackers depends on
    // its binding.
    instance.mBus = mBusProvider.get();
  }

}
