/*
 * Builds DataUsageTracker instances for the dependency graph.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class DataUsageTracker_Factory implements Factory<DataUsageTracker> {
  private final MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector;

  public DataUsageTracker_Factory(
      MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector) {
    this.dataUsageTrackerMembersInjector = dataUsageTrackerMembersInjector;
  }

  @Override
  public DataUsageTracker get() {
    // The byte baselines stay zero here; they are taken only when setup runs, after injection has
    // set the bus.
    DataUsageTracker tracker = new DataUsageTracker();
    dataUsageTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<DataUsageTracker> create(
      MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector) {
    return new DataUsageTracker_Factory(dataUsageTrackerMembersInjector);
  }
}
