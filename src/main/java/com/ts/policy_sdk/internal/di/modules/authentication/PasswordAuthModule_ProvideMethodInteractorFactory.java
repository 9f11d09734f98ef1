/*
 * Supplies the MethodInteractor for the UI password method. A PasswordAuthInteractor is drawn from
 * interactorProvider and passed through the module's provideMethodInteractor, which returns it
 * under the interface type. The module runs on each get(), and a null result raises a
 * NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PasswordAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final PasswordAuthModule module;

  /**
   * Source of the concrete password interactor; the module does not wrap it.
   */
  private final Provider<PasswordAuthInteractor> interactorProvider;

  public PasswordAuthModule_ProvideMethodInteractorFactory(PasswordAuthModule module,
      Provider<PasswordAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is requested from interactorProvider on every get(), so instance sharing follows
    // that provider, not this factory.
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // A module returning null is caught here with this message instead of being injected.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  /**
   * Static equivalent of the constructor, with the module first and the provider second.
   */
  public static Factory<MethodInteractor> create(PasswordAuthModule module, Provider<PasswordAuthInteractor> interactorProvider) {
    return new PasswordAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
