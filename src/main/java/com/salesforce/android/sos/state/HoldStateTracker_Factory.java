/*
 * Builds HoldStateTracker instances for the dependency graph.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class HoldStateTracker_Factory implements Factory<HoldStateTracker> {
  private final MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector;

  public HoldStateTracker_Factory(
      MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector) {
    this.holdStateTrackerMembersInjector = holdStateTrackerMembersInjector;
  }

  @Override
  public HoldStateTracker get() {
    // The constructor already sets the state to NoHold; injection afterwards adds only the event
    // bus, so the state is set before any event can arrive.
    HoldStateTracker tracker = new HoldStateTracker();
    holdStateTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  /**
   * Static entry point that wraps the given members injector in a new factory for this tracker.
   */
  public static Factory<HoldStateTracker> create(
      MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector) {
    return new HoldStateTracker_Factory(holdStateTrackerMembersInjector);
  }
}
