package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the MethodInteractor for the pattern no-UI configuration by passing the interactor from
 * _resProvider through the module.
 */
public final class PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PatternNoUIConfigCentralModule module;
  private final Provider<PatternNoUIConfigCentralInteractor> _resProvider;

  public PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory(
      PatternNoUIConfigCentralModule module,
      Provider<PatternNoUIConfigCentralInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {
    // Every call asks _resProvider and the module again; this class keeps no instance between
    // calls.
    MethodInteractor object = module.provideMethodInteractor(_resProvider.get());
    // A null from the module throws here instead of reaching the consumer.
    Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  public static Factory<MethodInteractor> create(
      PatternNoUIConfigCentralModule module,
      Provider<PatternNoUIConfigCentralInteractor> _resProvider) {
    return new PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
