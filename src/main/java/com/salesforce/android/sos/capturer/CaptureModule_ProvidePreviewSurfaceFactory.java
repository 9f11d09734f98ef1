/*
 * Supplies the preview surface binding. Each get call passes the context from the context provider
 * to the capture module's providePreviewSurface and returns the result, rejecting a null surface.
 */
package com.salesforce.android.sos.capturer;

import dagger.internal.Factory;

import android.content.Context;

import com.salesforce.android.sos.camera.PreviewSurface;

import javax.inject.Provider;


public final class CaptureModule_ProvidePreviewSurfaceFactory implements Factory<PreviewSurface> {
  private final CaptureModule module;

  private final Provider<Context> contextProvider;

  public CaptureModule_ProvidePreviewSurfaceFactory(
      CaptureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewSurface get() {
    PreviewSurface provided = module.providePreviewSurface(contextProvider.get());
    // The module method is not marked nullable. A null surface therefore fails here with a
    // NullPointerException instead of reaching whoever injected it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreviewSurface> create(CaptureModule module,
      Provider<Context> contextProvider) {
    return new CaptureModule_ProvidePreviewSurfaceFactory(module, contextProvider);
  }
}
