/*
 * Builds BackgroundTracker instances for the dependency graph.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class BackgroundTracker_Factory implements Factory<BackgroundTracker> {
  private final MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector;

  public BackgroundTracker_Factory(
      MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector) {
    this.backgroundTrackerMembersInjector = backgroundTrackerMembersInjector;
  }

  @Override
  public BackgroundTracker get() {
    // The new tracker starts outside the background with null fields, until injectMembers sets its
    // bus, activity source and handler.
    BackgroundTracker tracker = new BackgroundTracker();
    backgroundTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  /**
   * Static entry point; it wraps the given members injector in a new factory.
   */
  public static Factory<BackgroundTracker> create(
      MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector) {
    return new BackgroundTracker_Factory(backgroundTrackerMembersInjector);
  }
}
