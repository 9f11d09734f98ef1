/*
 * Dagger factory binding the ActionRunner interface to an information runner: each get() takes an
 * InformationActionRunner from the provider and lets the module's provideInformationActionRunner
 * turn it into the returned ActionRunner.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.information.InformationActionRunner;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ControlFlowModule_ProvideInformationActionRunnerFactory implements Factory<ActionRunner> {
  private final ControlFlowModule module;

  private final Provider<InformationActionRunner> _runnerProvider;

  public ControlFlowModule_ProvideInformationActionRunnerFactory(ControlFlowModule module, Provider<InformationActionRunner> _runnerProvider) {  
    this.module = module;
    this._runnerProvider = _runnerProvider;
  }

  @Override
  public ActionRunner get() {    
    // The provider is queried first, so its scoping decides whether the same runner is reused; a
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideInformationActionRunner(_runnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionRunner> create(ControlFlowModule module, Provider<InformationActionRunner> _runnerProvider) {  
    return new ControlFlowModule_ProvideInformationActionRunnerFactory(module, _runnerProvider);
  }
}
