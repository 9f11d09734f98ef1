/*
 * Hands out the publisher Executor from CaptureModule.provideExecutor, which makes a new
 * single-thread executor on every call, so frames stay ordered only if callers reuse one result.
 */
package com.salesforce.android.sos.capturer;

import dagger.internal.Factory;
import java.util.concurrent.Executor;

/**
 * Calls CaptureModule.provideExecutor on each get().
 */
public final class CaptureModule_ProvideExecutorFactory implements Factory<Executor> {
  private final CaptureModule module;

  public CaptureModule_ProvideExecutorFactory(CaptureModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Executor get() {
    Executor provided = module.provideExecutor();
    // Guards the non-null contract of the module method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Executor> create(CaptureModule module) {
    return new CaptureModule_ProvideExecutorFactory(module);
  }
}
