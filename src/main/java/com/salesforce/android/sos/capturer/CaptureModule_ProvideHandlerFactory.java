/*
 * Gives out a Handler bound to the main looper; provideHandler has no scope, so each get() makes a
 * new Handler, all posting to the main thread.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;
import dagger.internal.Factory;

/**
 * Calls CaptureModule.provideHandler on each get().
 */
public final class CaptureModule_ProvideHandlerFactory implements Factory<Handler> {
  private final CaptureModule module;

  public CaptureModule_ProvideHandlerFactory(CaptureModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideHandler();
    // Guards the non-null contract of the module method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(CaptureModule module) {
    return new CaptureModule_ProvideHandlerFactory(module);
  }
}
