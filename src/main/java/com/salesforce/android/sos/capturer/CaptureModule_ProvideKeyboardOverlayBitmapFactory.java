/*
 * Supplies the keyboard overlay bitmap: each get() reads a Context and calls
 * CaptureModule.provideKeyboardOverlayBitmap, which draws a new one-pixel dark gray bitmap per
 * call.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Calls CaptureModule.provideKeyboardOverlayBitmap on each get().
 */
public final class CaptureModule_ProvideKeyboardOverlayBitmapFactory implements Factory<Bitmap> {
  private final CaptureModule module;
  private final Provider<Context> contextProvider;

  public CaptureModule_ProvideKeyboardOverlayBitmapFactory(CaptureModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bitmap get() {
    // The context provider is queried on every get(), before the module method runs.
    Bitmap provided = module.provideKeyboardOverlayBitmap(contextProvider.get());
    // Guards the non-null contract of the module method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bitmap> create(CaptureModule module, Provider<Context> contextProvider) {
    return new CaptureModule_ProvideKeyboardOverlayBitmapFactory(module, contextProvider);
  }
}
