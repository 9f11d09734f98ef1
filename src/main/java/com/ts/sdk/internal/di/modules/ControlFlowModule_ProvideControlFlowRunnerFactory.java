/*
 * Dagger factory binding ControlFlowRunner: each get() pulls a ControlFlowRunnerImpl from the
 * provider, passes it to the module's provideControlFlowRunner and returns the module's result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunnerImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ControlFlowModule_ProvideControlFlowRunnerFactory implements Factory<ControlFlowRunner> {
  private final ControlFlowModule module;

  private final Provider<ControlFlowRunnerImpl> _cfRunnerProvider;

  public ControlFlowModule_ProvideControlFlowRunnerFactory(ControlFlowModule module, Provider<ControlFlowRunnerImpl> _cfRunnerProvider) {  
    this.module = module;
    this._cfRunnerProvider = _cfRunnerProvider;
  }

  @Override
  public ControlFlowRunner get() {    
    // The implementation is fetched before the module call; a null return from the module throws
    // NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideControlFlowRunner(_cfRunnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControlFlowRunner> create(ControlFlowModule module, Provider<ControlFlowRunnerImpl> _cfRunnerProvider) {  
    return new ControlFlowModule_ProvideControlFlowRunnerFactory(module, _cfRunnerProvider);
  }
}
