/*
 * Dagger factory binding ActionRunner to a reject runner: each get() obtains a RejectActionRunner
 * from the provider and returns the module's provideRejectActionRunner result for it.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.reject.RejectActionRunner;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ControlFlowModule_ProvideRejectActionRunnerFactory implements Factory<ActionRunner> {
  private final ControlFlowModule module;

  private final Provider<RejectActionRunner> _runnerProvider;

  public ControlFlowModule_ProvideRejectActionRunnerFactory(ControlFlowModule module, Provider<RejectActionRunner> _runnerProvider) {  
    this.module = module;
    this._runnerProvider = _runnerProvider;
  }

  @Override
  public ActionRunner get() {    
    // Provider first, then module; a null from the module raises NullPointerException rather than
    // being returned to the caller.
    return Preconditions.checkNotNull(module.provideRejectActionRunner(_runnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionRunner> create(ControlFlowModule module, Provider<RejectActionRunner> _runnerProvider) {  
    return new ControlFlowModule_ProvideRejectActionRunnerFactory(module, _runnerProvider);
  }
}
