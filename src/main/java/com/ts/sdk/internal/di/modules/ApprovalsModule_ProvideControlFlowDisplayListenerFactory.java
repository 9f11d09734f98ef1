/*
 * Hands out the ControlFlowRunner.DisplayListener held by ApprovalsModule, refusing null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApprovalsModule_ProvideControlFlowDisplayListenerFactory implements Factory<ControlFlowRunner.DisplayListener> {
  private final ApprovalsModule module;

  public ApprovalsModule_ProvideControlFlowDisplayListenerFactory(ApprovalsModule module) {
    this.module = module;
  }

  @Override
  public ControlFlowRunner.DisplayListener get() {
    // The module returns its stored field. If the module was built with a null listener,
    // checkNotNull throws NullPointerException here.
    ControlFlowRunner.DisplayListener provided = module.provideControlFlowDisplayListener();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper that wraps the constructor.
   */
  public static Factory<ControlFlowRunner.DisplayListener> create(ApprovalsModule module) {
    return new ApprovalsModule_ProvideControlFlowDisplayListenerFactory(module);
  }
}
