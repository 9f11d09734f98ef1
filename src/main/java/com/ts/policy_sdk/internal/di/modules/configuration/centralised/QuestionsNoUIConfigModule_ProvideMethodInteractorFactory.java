package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.QuestionsNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * The questions interactor from interactorProvider is returned through the module as the
 * MethodInteractor.
 */
public final class QuestionsNoUIConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final QuestionsNoUIConfigModule module;
  private final Provider<QuestionsNoUIConfigInteractor> interactorProvider;

  public QuestionsNoUIConfigModule_ProvideMethodInteractorFactory(
      QuestionsNoUIConfigModule module,
      Provider<QuestionsNoUIConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // interactorProvider is queried on every call, so whether an instance is reused depends on that
    // provider alone.
    MethodInteractor object = module.provideMethodInteractor(interactorProvider.get());
    // A null from the module throws here rather than being handed on.
    Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }

  public static Factory<MethodInteractor> create(
      QuestionsNoUIConfigModule module,
      Provider<QuestionsNoUIConfigInteractor> interactorProvider) {
    return new QuestionsNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
