/*
 * Supplies the BaseCamera binding: each get() reads a KitKatCamera from its provider and passes it
 * through CaptureModule.provideCamera, which returns that same camera.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls CaptureModule.provideCamera on each get().
 */
public final class CaptureModule_ProvideCameraFactory implements Factory<BaseCamera> {
  private final CaptureModule module;
  private final Provider<KitKatCamera> cameraProvider;

  public CaptureModule_ProvideCameraFactory(CaptureModule module, Provider<KitKatCamera> cameraProvider) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public BaseCamera get() {
    BaseCamera provided = module.provideCamera(cameraProvider.get());
    // A null from the module stops here with a clear message instead of reaching an injected
    // field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseCamera> create(CaptureModule module, Provider<KitKatCamera> cameraProvider) {
    return new CaptureModule_ProvideCameraFactory(module, cameraProvider);
  }
}
