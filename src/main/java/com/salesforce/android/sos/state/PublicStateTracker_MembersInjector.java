/*
 * Sets the event bus field of a PublicStateTracker after construction, taking it from the provider
 * supplied when this injector was created.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class PublicStateTracker_MembersInjector implements MembersInjector<PublicStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public PublicStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<PublicStateTracker> create(Provider<EventBus> mBusProvider) {
      return new PublicStateTracker_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(PublicStateTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so whether trackers share one bus depends on how
    // it is bound.
    instance.mBus = mBusProvider.get();
  }

}
