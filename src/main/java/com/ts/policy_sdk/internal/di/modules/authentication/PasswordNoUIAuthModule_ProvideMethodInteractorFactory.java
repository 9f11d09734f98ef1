/*
 * Supplies the MethodInteractor for the no-UI password method. A PasswordNoUIAuthInteractor is
 * fetched from interactorProvider and handed to the module's provideMethodInteractor, which
 * returns it as the interface. The module is called on every get(), and a null return makes get()
 * throw a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordNoUIAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final PasswordNoUIAuthModule module;

  /**
   * Source of the concrete no-UI password interactor; the module passes it through unchanged.
   */
  private final Provider<PasswordNoUIAuthInteractor> interactorProvider;

  public PasswordNoUIAuthModule_ProvideMethodInteractorFactory(PasswordNoUIAuthModule module,
      Provider<PasswordNoUIAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is requested from interactorProvider on every get(), so whether instances are
    // shared depends on that provider, not this factory.
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    // Rejects a null from the module so it is never injected as the interactor.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider in the same order.
   */
  public static Factory<MethodInteractor> create(PasswordNoUIAuthModule module, Provider<PasswordNoUIAuthInteractor> interactorProvider) {
    return new PasswordNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
