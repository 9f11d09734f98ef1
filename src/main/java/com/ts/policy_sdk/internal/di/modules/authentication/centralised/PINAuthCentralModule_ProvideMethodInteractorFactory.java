/*
 * Dagger Factory for the "pin" MethodInteractor in the UI flow. Each get first pulls a
 * PINAuthCentralInteractor from the supplied provider, passes it to the module, checks the result
 * for null and returns it. The factory keeps no instance, so any reuse comes from the provider or
 * the scope around it.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised.PINAuthCentralInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PINAuthCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PINAuthCentralModule module;

  // Source of the concrete interactor; it is called on every get, before the module method runs.
  private final javax.inject.Provider<PINAuthCentralInteractor> interactorProvider;

  public PINAuthCentralModule_ProvideMethodInteractorFactory(PINAuthCentralModule module,
                                                             javax.inject.Provider<PINAuthCentralInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // Enforces the non-null rule for provider methods: a null here throws with this message.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(PINAuthCentralModule module,
                                             javax.inject.Provider<PINAuthCentralInteractor> interactorProvider) {
    return new PINAuthCentralModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
