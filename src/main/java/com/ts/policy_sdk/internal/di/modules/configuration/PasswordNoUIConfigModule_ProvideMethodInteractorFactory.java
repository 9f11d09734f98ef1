/*
 * Dagger factory for the password MethodInteractor. Each get() pulls a
 * PasswordNoUIConfigInteractor from the injected provider and passes it through the module, which
 * returns it unchanged as the interface type; a null result is rejected.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordNoUIConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PasswordNoUIConfigModule module;

  /**
   * Asked for an instance only inside get(), never at construction, so building the factory
   * creates no interactor.
   */
  private final Provider<PasswordNoUIConfigInteractor> interactorProvider;

  public PasswordNoUIConfigModule_ProvideMethodInteractorFactory(PasswordNoUIConfigModule module,
      Provider<PasswordNoUIConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
    // Because the module returns its argument, a null here can only come from the provider, and it
    // is rejected with NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MethodInteractor> create(PasswordNoUIConfigModule module,
      Provider<PasswordNoUIConfigInteractor> interactorProvider) {
    return new PasswordNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
