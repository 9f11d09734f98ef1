/*
 * Sets an AppQosBroadcaster's event bus field from a provider. The factory runs it right after
 * construction, and it can also fill an instance that was built elsewhere.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class AppQosBroadcaster_MembersInjector implements MembersInjector<AppQosBroadcaster> {
  private final Provider<EventBus> mBusProvider;

  public AppQosBroadcaster_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AppQosBroadcaster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one bus depends
    // on that provider's scope.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AppQosBroadcaster> create(Provider<EventBus> mBusProvider) {
    return new AppQosBroadcaster_MembersInjector(mBusProvider);
  }
}
