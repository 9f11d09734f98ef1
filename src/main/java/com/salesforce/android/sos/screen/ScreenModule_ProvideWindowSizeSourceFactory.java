/*
 * Builds a WindowSizeSource by getting a WindowSizeTracker from its provider and passing it to
 * ScreenModule.provideWindowSizeSource. create pairs the module with that provider, and each get
 * call repeats both the lookup and the module call.
 */
package com.salesforce.android.sos.screen;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class ScreenModule_ProvideWindowSizeSourceFactory implements Factory<WindowSizeSource> {
  private final ScreenModule module;

  private final Provider<WindowSizeTracker> windowSizeTrackerProvider;

  public ScreenModule_ProvideWindowSizeSourceFactory(
      ScreenModule module,
      Provider<WindowSizeTracker> windowSizeTrackerProvider) {
    this.module = module;
    this.windowSizeTrackerProvider = windowSizeTrackerProvider;
  }

  @Override
  public WindowSizeSource get() {
    WindowSizeSource result = module.provideWindowSizeSource(windowSizeTrackerProvider.get());
    // A null from the module becomes an immediate exception, so callers of get never receive null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<WindowSizeSource> create(
      ScreenModule module,
      Provider<WindowSizeTracker> windowSizeTrackerProvider) {
    return new ScreenModule_ProvideWindowSizeSourceFactory(module, windowSizeTrackerProvider);
  }
}
