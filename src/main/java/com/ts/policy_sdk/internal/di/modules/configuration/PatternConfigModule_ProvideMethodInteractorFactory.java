/*
 * Dagger factory for the "pattern"-qualified MethodInteractor in the UI flow. get() obtains a
 * PatternConfigInteractor from the provider and hands it to the module, which returns it
 * unchanged; a null result is rejected.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.PatternConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PatternConfigModule module;

  /**
   * Queried on each get() call. Whether that yields a new or a shared interactor depends on the
   * binding behind this provider, not on this class.
   */
  private final Provider<PatternConfigInteractor> interactorProvider;

  public PatternConfigModule_ProvideMethodInteractorFactory(PatternConfigModule module,
      Provider<PatternConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MethodInteractor> create(PatternConfigModule module,
      Provider<PatternConfigInteractor> interactorProvider) {
    return new PatternConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
