/*
 * Builds a QosMonitor on each get() call: construct with no arguments, then inject both
 * broadcasters. Its stream id and timestamps start as null, so the first stats of each kind are
 * always processed.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class QosMonitor_Factory implements Factory<QosMonitor> {
  private final MembersInjector<QosMonitor> membersInjector;

  public QosMonitor_Factory(MembersInjector<QosMonitor> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QosMonitor get() {
    QosMonitor instance = new QosMonitor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QosMonitor> create(MembersInjector<QosMonitor> membersInjector) {
    return new QosMonitor_Factory(membersInjector);
  }
}
