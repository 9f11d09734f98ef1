package com.salesforce.android.sos.lifecycle;

import android.os.Handler;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.MembersInjector;

public final class MetricWatcher_MembersInjector implements MembersInjector<MetricWatcher> {
  private final Provider<EventBus2> mBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public MetricWatcher_MembersInjector(Provider<EventBus2> mBusProvider, Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(MetricWatcher instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields need values before watch or stop runs, since each touches mHandler and timeouts
    // post to mBus.
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<MetricWatcher> create(Provider<EventBus2> mBusProvider, Provider<Handler> mHandlerProvider) {  
      return new MetricWatcher_MembersInjector(mBusProvider, mHandlerProvider);
  }
}
