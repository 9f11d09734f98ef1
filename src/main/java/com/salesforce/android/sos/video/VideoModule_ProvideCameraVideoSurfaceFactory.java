/*
 * Adapts VideoModule.provideCameraVideoSurface to Dagger's Factory. get() resolves the Context,
 * BaseCamera and Injector providers in that order on each call and hands them to the module, so
 * every call builds a new CameraVideoSurface; the three providers are stored as given and only the
 * module is asserted non-null.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls VideoModule.provideCameraVideoSurface on each get().
 */
public final class VideoModule_ProvideCameraVideoSurfaceFactory implements Factory<CameraVideoSurface> {
  private final VideoModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BaseCamera> cameraProvider;
  private final Provider<Injector> injectorProvider;

  public VideoModule_ProvideCameraVideoSurfaceFactory(VideoModule module, Provider<Context> contextProvider, Provider<BaseCamera> cameraProvider, Provider<Injector> injectorProvider) {
    assert module != null;
    this.module = module;
    this.contextProvider = contextProvider;
    this.cameraProvider = cameraProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CameraVideoSurface get() {
    // Argument order matches the module method: context, camera, injector; a provider that throws
    // stops the build before the module is called.
    CameraVideoSurface provided = module.provideCameraVideoSurface(contextProvider.get(), cameraProvider.get(), injectorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * create only forwards to the constructor.
   */
  public static Factory<CameraVideoSurface> create(VideoModule module, Provider<Context> contextProvider, Provider<BaseCamera> cameraProvider, Provider<Injector> injectorProvider) {
    return new VideoModule_ProvideCameraVideoSurfaceFactory(module, contextProvider, cameraProvider, injectorProvider);
  }
}
