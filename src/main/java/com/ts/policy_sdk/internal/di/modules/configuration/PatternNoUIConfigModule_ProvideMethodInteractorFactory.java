/*
 * Dagger factory for the "pattern"-qualified MethodInteractor in the no-UI flow. Each get()
 * fetches a PatternNoUIConfigInteractor from the provider and routes it through the module, which
 * returns it unchanged; it throws on null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternNoUIConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PatternNoUIConfigModule module;

  /**
   * Read only inside get(), so no interactor is created when the factory itself is built.
   */
  private final Provider<PatternNoUIConfigInteractor> interactorProvider;

  public PatternNoUIConfigModule_ProvideMethodInteractorFactory(PatternNoUIConfigModule module,
      Provider<PatternNoUIConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
    // Raises NullPointerException with this message if the provider produced null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MethodInteractor> create(PatternNoUIConfigModule module,
      Provider<PatternNoUIConfigInteractor> interactorProvider) {
    return new PatternNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
