/*
 * Assigns a WindowSizeTracker's injected fields, the event bus and the activity source, from their
 * providers. create builds the injector from those two providers.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.tracker.ActivitySource;

import javax.inject.Provider;


public final class WindowSizeTracker_MembersInjector implements MembersInjector<WindowSizeTracker> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  public WindowSizeTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(WindowSizeTracker instance) {
    // A null target fails at once rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, which requires them to be non-private in WindowSizeTracker.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<WindowSizeTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new WindowSizeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
