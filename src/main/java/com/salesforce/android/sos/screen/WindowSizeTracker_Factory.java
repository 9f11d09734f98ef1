/*
 * Creates a WindowSizeTracker by calling its constructor with Resources and an ActivitySource from
 * their providers. It then fills the tracker's injected fields through the members injector before
 * returning it. Each get call builds a fresh instance.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import android.content.res.Resources;

import com.salesforce.android.sos.tracker.ActivitySource;

import javax.inject.Provider;


public final class WindowSizeTracker_Factory implements Factory<WindowSizeTracker> {
  /**
   * Sets the fields that are not constructor arguments.
   */
  private final MembersInjector<WindowSizeTracker> membersInjector;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ActivitySource> activitySourceProvider;

  public WindowSizeTracker_Factory(
      MembersInjector<WindowSizeTracker> membersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivitySource> activitySourceProvider) {
    this.membersInjector = membersInjector;
    this.resourcesProvider = resourcesProvider;
    this.activitySourceProvider = activitySourceProvider;
  }

  @Override
  public WindowSizeTracker get() {
    WindowSizeTracker instance = new WindowSizeTracker(resourcesProvider.get(), activitySourceProvider.get());
    // Injection has to follow construction, so mBus and mActivitySource are still unset while the
    // constructor takes its first measurement.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WindowSizeTracker> create(
      MembersInjector<WindowSizeTracker> membersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivitySource> activitySourceProvider) {
    return new WindowSizeTracker_Factory(membersInjector, resourcesProvider, activitySourceProvider);
  }
}
