/*
 * Hands the completion listener stored in ControlFlowModule to the graph. get() reads
 * provideCFCompletionListener() on each call and returns that same listener object. create() only
 * wraps the module.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFlowModule_ProvideCFCompletionListenerFactory implements Factory<ControlFlowRunner.CompletionListener> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideCFCompletionListenerFactory(ControlFlowModule module) {
    this.module = module;
  }

  @Override
  public ControlFlowRunner.CompletionListener get() {
    ControlFlowRunner.CompletionListener provided = module.provideCFCompletionListener();
    // If the module was built with a null completion listener, this throws NullPointerException,
    // so the graph never injects a missing listener.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ControlFlowRunner.CompletionListener> create(ControlFlowModule module) {
    return new ControlFlowModule_ProvideCFCompletionListenerFactory(module);
  }
}
