/*
 * Assigns the bus and handler of a MetricWatcher from providers captured at construction. The
 * factory runs it on each new watcher before use.
 */
package com.salesforce.android.sos.lifecycle;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.os.Handler;

import javax.inject.Provider;


public final class MetricWatcher_MembersInjector implements MembersInjector<MetricWatcher> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public MetricWatcher_MembersInjector(Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(MetricWatcher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The handler must be set before watch or stop is called, since both use it directly.
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<MetricWatcher> create(Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {  
      return new MetricWatcher_MembersInjector(mBusProvider, mHandlerProvider);
  }
}
