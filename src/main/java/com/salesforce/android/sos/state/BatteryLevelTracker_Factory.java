/*
 * Builds BatteryLevelTracker instances for the dependency graph: get creates the tracker, then has
 * the members injector set its context and event bus before returning it, so its fields are never
 * null.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class BatteryLevelTracker_Factory implements Factory<BatteryLevelTracker> {
  private final MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector;

  public BatteryLevelTracker_Factory(
      MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector) {
    this.batteryLevelTrackerMembersInjector = batteryLevelTrackerMembersInjector;
  }

  @Override
  public BatteryLevelTracker get() {
    BatteryLevelTracker tracker = new BatteryLevelTracker();
    batteryLevelTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<BatteryLevelTracker> create(
      MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector) {
    return new BatteryLevelTracker_Factory(batteryLevelTrackerMembersInjector);
  }
}
