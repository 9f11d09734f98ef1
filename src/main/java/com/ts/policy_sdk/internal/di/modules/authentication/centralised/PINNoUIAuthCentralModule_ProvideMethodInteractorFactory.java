/*
 * Dagger Factory for the no-UI "pin" MethodInteractor. Each get pulls a
 * PINNoUIAuthCentralInteractor from the provider, hands it to the module, checks the result for
 * null and returns it. The factory stores no instance, so reuse depends on the provider and the
 * enclosing scope.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PINNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PINNoUIAuthCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PINNoUIAuthCentralModule module;

  // Supplies the concrete no-UI interactor; it is called on every get, before the module method.
  private final javax.inject.Provider<PINNoUIAuthCentralInteractor> interactorProvider;

  public PINNoUIAuthCentralModule_ProvideMethodInteractorFactory(
      PINNoUIAuthCentralModule module,
      javax.inject.Provider<PINNoUIAuthCentralInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // Throws with this message if the module returned null, keeping the non-null rule for provider
    // methods.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(
      PINNoUIAuthCentralModule module,
      javax.inject.Provider<PINNoUIAuthCentralInteractor> interactorProvider) {
    return new PINNoUIAuthCentralModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
