/*
 * Builds a ScaleManager from three sources, then injects its bus. The constructor already computes
 * the agent scale factor, camera micro-view size and agent window size and offsets from these
 * sources. That means the display size, orientation and window size must all be available when
 * get() is called, while mBus stays null until the members injector runs.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * {@link Factory} for {@link ScaleManager}.
 */
public final class ScaleManager_Factory implements Factory<ScaleManager> {
  private final MembersInjector<ScaleManager> membersInjector;
  private final Provider<DisplaySizeSource> displaySizeSourceProvider;
  private final Provider<WindowSizeSource> windowSizeSourceProvider;
  private final Provider<OrientationSource> orientationSourceProvider;

  public ScaleManager_Factory(
      MembersInjector<ScaleManager> membersInjector,
      Provider<DisplaySizeSource> displaySizeSourceProvider,
      Provider<WindowSizeSource> windowSizeSourceProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    this.membersInjector = membersInjector;
    this.displaySizeSourceProvider = displaySizeSourceProvider;
    this.windowSizeSourceProvider = windowSizeSourceProvider;
    this.orientationSourceProvider = orientationSourceProvider;
  }

  @Override
  public ScaleManager get() {
    // The constructor reads the display size and orientation first and then the window size,
    // because the window scaling relies on the factor computed from the display.
    ScaleManager instance =
        new ScaleManager(
            displaySizeSourceProvider.get(),
            windowSizeSourceProvider.get(),
            orientationSourceProvider.get());
    // The bus is set here, after construction, so the onEvent handler can post only after
    // injection and setup().
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScaleManager> create(
      MembersInjector<ScaleManager> membersInjector,
      Provider<DisplaySizeSource> displaySizeSourceProvider,
      Provider<WindowSizeSource> windowSizeSourceProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    return new ScaleManager_Factory(
        membersInjector,
        displaySizeSourceProvider,
        windowSizeSourceProvider,
        orientationSourceProvider);
  }
}
