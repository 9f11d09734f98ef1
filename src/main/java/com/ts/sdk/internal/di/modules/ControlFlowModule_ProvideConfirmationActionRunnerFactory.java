/*
 * Provides the ActionRunner qualified as confirmation by passing a ConfirmationActionRunner from
 * the injected provider through ControlFlowModule.provideConfirmationActionRunner. Each get()
 * repeats that step and rejects a null result with NullPointerException. create() only wraps the
 * arguments.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.confirmation.ConfirmationActionRunner;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFlowModule_ProvideConfirmationActionRunnerFactory implements Factory<ActionRunner> {
  private final ControlFlowModule module;

  /**
   * Asked only inside get(), so creating this factory does not build a runner, and reuse across
   * calls is up to this provider.
   */
  private final Provider<ConfirmationActionRunner> _runnerProvider;

  public ControlFlowModule_ProvideConfirmationActionRunnerFactory(ControlFlowModule module,
      Provider<ConfirmationActionRunner> _runnerProvider) {
    this.module = module;
    this._runnerProvider = _runnerProvider;
  }

  @Override
  public ActionRunner get() {
    ActionRunner provided = module.provideConfirmationActionRunner(_runnerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ActionRunner> create(ControlFlowModule module,
      Provider<ConfirmationActionRunner> _runnerProvider) {
    return new ControlFlowModule_ProvideConfirmationActionRunnerFactory(module, _runnerProvider);
  }
}
