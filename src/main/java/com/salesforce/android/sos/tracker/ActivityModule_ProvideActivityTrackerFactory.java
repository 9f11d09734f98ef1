/*
 * Produces the ActivityTracker by fetching an EventBus from its provider and handing it to the
 * module, which binds it to the shared tracker. A null result raises a NullPointerException.
 */
package com.salesforce.android.sos.tracker;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class ActivityModule_ProvideActivityTrackerFactory
    implements Factory<ActivityTracker> {
  private final ActivityModule module;

  private final Provider<EventBus> busProvider;

  public ActivityModule_ProvideActivityTrackerFactory(
      ActivityModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ActivityTracker get() {
    // Every get() call runs setBus again on the one shared instance, so the bus from the latest
    // call replaces any earlier one.
    ActivityTracker tracker = module.provideActivityTracker(busProvider.get());
    if (tracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tracker;
  }

  public static Factory<ActivityTracker> create(ActivityModule module,
      Provider<EventBus> busProvider) {
    return new ActivityModule_ProvideActivityTrackerFactory(module, busProvider);
  }
}
