/*
 * Provides the ActionRunner qualified as authentication by passing an AuthenticationActionRunner
 * from the injected provider through ControlFlowModule.provideAuthenticationActionRunner. Each
 * get() repeats that step and throws NullPointerException if the module returns null. create()
 * only wraps the module and provider.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionRunner;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFlowModule_ProvideAuthenticationActionRunnerFactory implements Factory<ActionRunner> {
  private final ControlFlowModule module;

  /**
   * Queried on every get(), so this factory itself never holds a runner instance.
   */
  private final Provider<AuthenticationActionRunner> _runnerProvider;

  public ControlFlowModule_ProvideAuthenticationActionRunnerFactory(ControlFlowModule module,
      Provider<AuthenticationActionRunner> _runnerProvider) {
    this.module = module;
    this._runnerProvider = _runnerProvider;
  }

  @Override
  public ActionRunner get() {
    ActionRunner provided = module.provideAuthenticationActionRunner(_runnerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ActionRunner> create(ControlFlowModule module,
      Provider<AuthenticationActionRunner> _runnerProvider) {
    return new ControlFlowModule_ProvideAuthenticationActionRunnerFactory(module, _runnerProvider);
  }
}
