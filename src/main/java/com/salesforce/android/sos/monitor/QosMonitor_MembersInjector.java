/*
 * Fills a QosMonitor's two broadcaster fields, the log broadcaster and the app broadcaster, from
 * stored providers. Both must be set before any stats callback arrives. Each callback runs
 * isTimeToUpdate and then calls resetIfNeeded and handle methods on both fields, so a missing
 * field causes a NullPointerException on the first sample.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class QosMonitor_MembersInjector implements MembersInjector<QosMonitor> {
  private final Provider<LogQosBroadcaster> mQosLogMonitorProvider;

  private final Provider<AppQosBroadcaster> mAppQosBroadcasterProvider;

  public QosMonitor_MembersInjector(
      Provider<LogQosBroadcaster> mQosLogMonitorProvider,
      Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
    this.mQosLogMonitorProvider = mQosLogMonitorProvider;
    this.mAppQosBroadcasterProvider = mAppQosBroadcasterProvider;
  }

  public static MembersInjector<QosMonitor> create(
      Provider<LogQosBroadcaster> mQosLogMonitorProvider,
      Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
    return new QosMonitor_MembersInjector(mQosLogMonitorProvider, mAppQosBroadcasterProvider);
  }

  @Override
  public void injectMembers(QosMonitor instance) {
    // Fails fast on a null target with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The log broadcaster is set before the app broadcaster. Neither setter depends on the other,
    // so the order matters only for which provider is asked first.
    instance.mQosLogMonitor = mQosLogMonitorProvider.get();
    instance.mAppQosBroadcaster = mAppQosBroadcasterProvider.get();
  }
}
