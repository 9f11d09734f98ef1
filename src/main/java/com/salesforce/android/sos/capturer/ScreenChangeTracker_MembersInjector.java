/*
 * Sets a ScreenChangeTracker's bus and activity source from their providers, each read once per
 * injected instance.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class ScreenChangeTracker_MembersInjector implements MembersInjector<ScreenChangeTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;

  public ScreenChangeTracker_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(ScreenChangeTracker instance) {
    // Rejects a null tracker before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the tracker's setup() runs, since that method uses both.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<ScreenChangeTracker> create(Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new ScreenChangeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
