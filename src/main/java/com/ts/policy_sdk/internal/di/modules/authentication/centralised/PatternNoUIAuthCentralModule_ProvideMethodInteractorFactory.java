/*
 * Dagger Factory for the no-UI "pattern" MethodInteractor. Each get pulls a
 * PatternNoUIAuthCentralInteractor from the provider, hands it to the module, verifies the result
 * is not null and returns it. The factory keeps no instance, so any reuse comes from the provider
 * or the scope around it.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PatternNoUIAuthCentralModule module;

  // Supplies the concrete no-UI interactor; it is called on every get, before the module method
  // runs.
  private final javax.inject.Provider<PatternNoUIAuthCentralInteractor> interactorProvider;

  public PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory(
      PatternNoUIAuthCentralModule module,
      javax.inject.Provider<PatternNoUIAuthCentralInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // Fails with this message if the module produced null, keeping the non-null rule for provider
    // methods.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(
      PatternNoUIAuthCentralModule module,
      javax.inject.Provider<PatternNoUIAuthCentralInteractor> interactorProvider) {
    return new PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
