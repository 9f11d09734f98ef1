/*
 * Adapts VideoModule.provideMicroViewMargin to Dagger's Factory<Integer>: get() takes Resources
 * from its provider and returns the margin in pixels, computed again on each call from the current
 * display metrics.
 */
package com.salesforce.android.sos.video;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls VideoModule.provideMicroViewMargin on each get().
 */
public final class VideoModule_ProvideMicroViewMarginFactory implements Factory<Integer> {
  private final VideoModule module;
  private final Provider<Resources> resourcesProvider;

  public VideoModule_ProvideMicroViewMarginFactory(VideoModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // The module returns an int, which autoboxing turns into an Integer here.
    Integer provided = module.provideMicroViewMargin(resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(VideoModule module, Provider<Resources> resourcesProvider) {
    return new VideoModule_ProvideMicroViewMarginFactory(module, resourcesProvider);
  }
}
