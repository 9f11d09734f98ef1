package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.QuestionsNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the MethodInteractor from QuestionsNoUIAuthModule, handing it the
 * QuestionsNoUIAuthInteractor taken from interactorProvider.
 */
public final class QuestionsNoUIAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final QuestionsNoUIAuthModule module;

  private final Provider<QuestionsNoUIAuthInteractor> interactorProvider;

  public QuestionsNoUIAuthModule_ProvideMethodInteractorFactory(QuestionsNoUIAuthModule module, Provider<QuestionsNoUIAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // interactorProvider is queried on every get(), before the module method runs, and the result then
    // meets the non-@Nullable check.
    return Preconditions.checkNotNull(
    module.provideMethodInteractor(interactorProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor> create(QuestionsNoUIAuthModule module, Provider<QuestionsNoUIAuthInteractor> interactorProvider) {  
    return new QuestionsNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
