/*
 * Builds a DisplaySizeSource by getting a DisplaySizeTracker from its provider and passing it to
 * ScreenModule.provideDisplaySizeSource. create pairs the module with that provider, and each get
 * call repeats both the lookup and the module call.
 */
package com.salesforce.android.sos.screen;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ScreenModule_ProvideDisplaySizeSourceFactory implements Factory<DisplaySizeSource> {
  private final ScreenModule module;

  private final Provider<DisplaySizeTracker> displaySizeTrackerProvider;

  public ScreenModule_ProvideDisplaySizeSourceFactory(
      ScreenModule module,
      Provider<DisplaySizeTracker> displaySizeTrackerProvider) {
    this.module = module;
    this.displaySizeTrackerProvider = displaySizeTrackerProvider;
  }

  @Override
  public DisplaySizeSource get() {
    DisplaySizeSource result = module.provideDisplaySizeSource(displaySizeTrackerProvider.get());
    // A null from the module becomes an immediate exception, so callers of get never receive null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<DisplaySizeSource> create(
      ScreenModule module,
      Provider<DisplaySizeTracker> displaySizeTrackerProvider) {
    return new ScreenModule_ProvideDisplaySizeSourceFactory(module, displaySizeTrackerProvider);
  }
}
