/*
 * Builds an ActivitySource by pulling an ActivityTracker from its provider and passing it through
 * the module. A null result is rejected with a NullPointerException instead of being returned.
 */
package com.salesforce.android.sos.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ActivityModule_ProvideActivitySourceFactory
  implements Factory<ActivitySource> {
  private final ActivityModule module;

  private final Provider<ActivityTracker> trackerProvider;

  public ActivityModule_ProvideActivitySourceFactory(
      ActivityModule module, Provider<ActivityTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActivitySource get() {
    // The tracker provider is asked again on every get() call, so whether callers share one
    // tracker depends on that provider.
    ActivitySource source = module.provideActivitySource(trackerProvider.get());
    if (source == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return source;
  }

  public static Factory<ActivitySource> create(
      ActivityModule module, Provider<ActivityTracker> trackerProvider) {
    return new ActivityModule_ProvideActivitySourceFactory(module, trackerProvider);
  }
}
