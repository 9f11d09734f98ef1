package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Hands out the completion listener given to ControlFlowModule's constructor; there is nothing
 * else to resolve.
 */
public final class ControlFlowModule_ProvideCFCompletionListenerFactory implements ProviderFactory<ControlFlowRunner.CompletionListener> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideCFCompletionListenerFactory(ControlFlowModule module) {
    this.module = module;
  }

  @Override
  public ControlFlowRunner.CompletionListener get() {
    // The module returns the stored field as is, so a listener passed in as null reaches the
    // not-null check here.
    ControlFlowRunner.CompletionListener provided = module.provideCFCompletionListener();
    Preconditions2.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProviderFactory<ControlFlowRunner.CompletionListener> create(ControlFlowModule module) {
    return new ControlFlowModule_ProvideCFCompletionListenerFactory(module);
  }
}
