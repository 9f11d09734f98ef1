/*
 * Carries, in public mutable fields, a members injector and a provider for each of three package
 * types; LogQosBroadcaster and QosMonitor are package-private, and nothing here assigns the
 * fields.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class DaggerServiceComponent_PackageProxy {
  public MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector;
  public Provider<AppQosBroadcaster> appQosBroadcasterProvider;
  public MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector;
  public Provider<LogQosBroadcaster> logQosBroadcasterProvider;
  public MembersInjector<QosMonitor> qosMonitorMembersInjector;
  public Provider<QosMonitor> qosMonitorProvider;
}
