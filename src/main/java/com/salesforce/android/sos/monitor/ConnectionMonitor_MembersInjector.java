/*
 * Sets each of ConnectionMonitor's nine injected fields from its own Provider, so a
 * ConnectionMonitor built elsewhere gets its bus, publisher manager, AV provider, context, stats
 * aggregator, lifecycle, stats listener, QoS monitor and handler in one call. The providers are
 * fixed at construction and read again on every injectMembers call.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;

import javax.inject.Provider;


public final class ConnectionMonitor_MembersInjector
    implements MembersInjector<ConnectionMonitor> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<AVPublisherManager> mPublisherManagerProvider;

  private final Provider<AVProvider> mProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<VideoStatsAggregator> mAggregatorProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<StatsListener> mStatsListenerProvider;

  private final Provider<QosMonitor> mQosMonitorProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * Stores the nine providers unchanged. Each is read only later, inside injectMembers, so a
   * provider that is not ready yet can still be passed here.
   */
  public ConnectionMonitor_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider,
      Provider<AVProvider> mProvider,
      Provider<Context> mContextProvider,
      Provider<VideoStatsAggregator> mAggregatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<StatsListener> mStatsListenerProvider,
      Provider<QosMonitor> mQosMonitorProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mPublisherManagerProvider = mPublisherManagerProvider;
    this.mProvider = mProvider;
    this.mContextProvider = mContextProvider;
    this.mAggregatorProvider = mAggregatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mStatsListenerProvider = mStatsListenerProvider;
    this.mQosMonitorProvider = mQosMonitorProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static entry point that just forwards to the constructor. The arguments must stay in this
   * order because several of them share the same Provider type parameters only by position in the
   * injector's wiring.
   */
  public static MembersInjector<ConnectionMonitor> create(
      Provider<EventBus> mBusProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider,
      Provider<AVProvider> mProvider,
      Provider<Context> mContextProvider,
      Provider<VideoStatsAggregator> mAggregatorProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<StatsListener> mStatsListenerProvider,
      Provider<QosMonitor> mQosMonitorProvider,
      Provider<Handler> mHandlerProvider) {
    return new ConnectionMonitor_MembersInjector(
        mBusProvider,
        mPublisherManagerProvider,
        mProvider,
        mContextProvider,
        mAggregatorProvider,
        mLifecycleProvider,
        mStatsListenerProvider,
        mQosMonitorProvider,
        mHandlerProvider);
  }

  @Override
  public void injectMembers(ConnectionMonitor instance) {
    // The check fails fast with a clear message. Without it the first field write below would
    // throw a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() from its provider, in declaration order. Whether two instances
    // share an object depends on how each provider is scoped.
    instance.mBus = mBusProvider.get();
    instance.mPublisherManager = mPublisherManagerProvider.get();
    instance.mProvider = mProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAggregator = mAggregatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mStatsListener = mStatsListenerProvider.get();
    instance.mQosMonitor = mQosMonitorProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }
}
