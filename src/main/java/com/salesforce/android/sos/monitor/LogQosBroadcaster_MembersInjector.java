/*
 * Gives a LogQosBroadcaster its one injected field, the EventBus that handleNewStats posts
 * QosEvents on, taken from the stored provider each time injectMembers runs.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class LogQosBroadcaster_MembersInjector
    implements MembersInjector<LogQosBroadcaster> {
  private final Provider<EventBus> mBusProvider;

  public LogQosBroadcaster_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<LogQosBroadcaster> create(Provider<EventBus> mBusProvider) {
    return new LogQosBroadcaster_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(LogQosBroadcaster instance) {
    // Rejects a null target up front with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
