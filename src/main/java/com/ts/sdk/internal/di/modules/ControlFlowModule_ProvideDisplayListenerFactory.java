/*
 * Dagger factory binding ControlFlowRunner.DisplayListener by passing each get() on to the
 * module's provideDisplayListener, which takes no other inputs.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ControlFlowModule_ProvideDisplayListenerFactory implements Factory<ControlFlowRunner.DisplayListener> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideDisplayListenerFactory(ControlFlowModule module) {  
    this.module = module;
  }

  @Override
  public ControlFlowRunner.DisplayListener get() {    
    // A null from the module throws NullPointerException with this message; nothing is cached, so
    // each call reaches the module again.
    return Preconditions.checkNotNull(module.provideDisplayListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControlFlowRunner.DisplayListener> create(ControlFlowModule module) {  
    return new ControlFlowModule_ProvideDisplayListenerFactory(module);
  }
}
