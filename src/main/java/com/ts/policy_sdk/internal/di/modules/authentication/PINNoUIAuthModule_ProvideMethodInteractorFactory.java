/*
 * Supplies the MethodInteractor for the no-UI PIN method. It takes a PINNoUIAuthInteractor from
 * interactorProvider and hands it to the module's provideMethodInteractor, which returns it as the
 * interface type. The module is consulted on each get(), and a null from it raises a
 * NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINNoUIAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final PINNoUIAuthModule module;

  /**
   * Source of the concrete no-UI interactor, which the module only re-types.
   */
  private final Provider<PINNoUIAuthInteractor> interactorProvider;

  public PINNoUIAuthModule_ProvideMethodInteractorFactory(PINNoUIAuthModule module,
      Provider<PINNoUIAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is requested from interactorProvider on every get(), so whether instances are
    // shared depends on that provider, not this factory.
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // Fails fast with this message if the module returned null.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  /**
   * Static equivalent of the constructor, taking the same two dependencies in the same order.
   */
  public static Factory<MethodInteractor> create(PINNoUIAuthModule module, Provider<PINNoUIAuthInteractor> interactorProvider) {
    return new PINNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
