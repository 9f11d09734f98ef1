/*
 * Fills the bus, activity source and handler fields of a BackgroundTracker from providers given at
 * construction. A fresh value is taken from every provider on each injectMembers call.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.os.Handler;

import com.salesforce.android.sos.tracker.ActivitySource;

import javax.inject.Provider;


public final class BackgroundTracker_MembersInjector implements MembersInjector<BackgroundTracker> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  /**
   * The tracker posts its Stop re-check to whatever Handler this provider returns, so it must be
   * the one the tracker expects on the UI thread.
   */
  private final Provider<Handler> mHandlerProvider;

  public BackgroundTracker_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider, Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(BackgroundTracker instance) {
    // A null target fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Static entry point that forwards the providers, in order bus, activity source, handler.
   */
  public static MembersInjector<BackgroundTracker> create(Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider, Provider<Handler> mHandlerProvider) {
    return new BackgroundTracker_MembersInjector(mBusProvider, mActivitySourceProvider,
        mHandlerProvider);
  }
}
