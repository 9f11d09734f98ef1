/*
 * Supplies the ActionRunnerFactory binding by passing an ActionRunnerFactoryImpl from the injected
 * provider through ControlFlowModule.provideAuthenticationActionRunnerFactory. get() does this on
 * every call and throws NullPointerException on a null result. create() is only a constructor
 * wrapper, and no state is kept beyond the two references.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactory;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunnerFactoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFlowModule_ProvideAuthenticationActionRunnerFactoryFactory implements Factory<ActionRunnerFactory> {
  private final ControlFlowModule module;

  private final Provider<ActionRunnerFactoryImpl> _factoryProvider;

  public ControlFlowModule_ProvideAuthenticationActionRunnerFactoryFactory(ControlFlowModule module,
      Provider<ActionRunnerFactoryImpl> _factoryProvider) {
    this.module = module;
    this._factoryProvider = _factoryProvider;
  }

  @Override
  public ActionRunnerFactory get() {
    // The module returns its argument unchanged, so the object handed out is whatever
    // _factoryProvider produced for this call.
    ActionRunnerFactory provided = module.provideAuthenticationActionRunnerFactory(_factoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ActionRunnerFactory> create(ControlFlowModule module,
      Provider<ActionRunnerFactoryImpl> _factoryProvider) {
    return new ControlFlowModule_ProvideAuthenticationActionRunnerFactoryFactory(module, _factoryProvider);
  }
}
