/*
 * Builds a DisplaySizeTracker in two steps. It first calls the constructor with the display and
 * orientation source, which records the initial size at once. It then runs the members injector to
 * set the bus field, so mBus is still null while the constructor runs, and setup() can only
 * register with the bus after get() returns.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import android.view.Display;

import javax.inject.Provider;


/**
 * {@link Factory} for {@link DisplaySizeTracker}.
 */
public final class DisplaySizeTracker_Factory implements Factory<DisplaySizeTracker> {
  private final MembersInjector<DisplaySizeTracker> membersInjector;
  private final Provider<Display> defaultDisplayProvider;
  private final Provider<OrientationSource> orientationSourceProvider;

  public DisplaySizeTracker_Factory(
      MembersInjector<DisplaySizeTracker> membersInjector,
      Provider<Display> defaultDisplayProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    this.membersInjector = membersInjector;
    this.defaultDisplayProvider = defaultDisplayProvider;
    this.orientationSourceProvider = orientationSourceProvider;
  }

  @Override
  public DisplaySizeTracker get() {
    // Both providers are queried on every get() call, and the constructor reads the display
    // metrics immediately.
    DisplaySizeTracker instance =
        new DisplaySizeTracker(
            defaultDisplayProvider.get(), orientationSourceProvider.get());
    // Field injection has to follow construction because the instance does not exist before this
    // point.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DisplaySizeTracker> create(
      MembersInjector<DisplaySizeTracker> membersInjector,
      Provider<Display> defaultDisplayProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    return new DisplaySizeTracker_Factory(
        membersInjector, defaultDisplayProvider, orientationSourceProvider);
  }
}
