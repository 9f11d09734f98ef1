/*
 * Adapts the module's provideMethodInteractor to Dagger's Factory interface: get pulls a
 * PatternNoUIConfigCentralInteractor from resPatternConfigInteractorProvider, hands it to the
 * module, and returns the MethodInteractor the module gives back, rejecting a null result.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the MethodInteractor for the pattern no-UI configuration by passing the interactor from
 * resPatternConfigInteractorProvider through the module.
 */
public final class PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PatternNoUIConfigCentralModule module;
  /**
   * Stored as given and only asked for an interactor inside get, never at construction.
   */
  private final Provider<PatternNoUIConfigCentralInteractor> resPatternConfigInteractorProvider;

  public PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory(
      PatternNoUIConfigCentralModule module,
      Provider<PatternNoUIConfigCentralInteractor> resPatternConfigInteractorProvider) {
    this.module = module;
    this.resPatternConfigInteractorProvider = resPatternConfigInteractorProvider;
  }

  @Override
  public MethodInteractor get() {
    // Every call asks resPatternConfigInteractorProvider and the module again; this class keeps no
    // instance between calls.
    MethodInteractor object = module.provideMethodInteractor(resPatternConfigInteractorProvider.get());
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null never reaches the graph as a MethodInteractor.
    Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  /**
   * Static equivalent of the constructor; neither the module nor the provider is touched until get
   * is called on the returned factory.
   */
  public static Factory<MethodInteractor> create(
      PatternNoUIConfigCentralModule module,
      Provider<PatternNoUIConfigCentralInteractor> resPatternConfigInteractorProvider) {
    return new PatternNoUIConfigCentralModule_ProvideMethodInteractorFactory(module, resPatternConfigInteractorProvider);
  }
}
