package com.salesforce.android.sos.monitor;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.MembersInjector;

/**
 * Fills only mBus. Each injection asks the provider again.
 */
public final class LogQosBroadcaster_MembersInjector
    implements MembersInjector<LogQosBroadcaster> {
  private final Provider<EventBus2> mBusProvider;

  public LogQosBroadcaster_MembersInjector(Provider<EventBus2> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<LogQosBroadcaster> create(Provider<EventBus2> mBusProvider) {
    return new LogQosBroadcaster_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(LogQosBroadcaster instance) {
    // Fails fast on a null target rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
