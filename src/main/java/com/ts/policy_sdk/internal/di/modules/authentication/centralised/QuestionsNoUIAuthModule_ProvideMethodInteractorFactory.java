package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.QuestionsNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the MethodInteractor from QuestionsNoUIAuthModule, handing it the
 * QuestionsNoUIAuthInteractor taken from _resProvider.
 */
public final class QuestionsNoUIAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final QuestionsNoUIAuthModule module;

  private final Provider<QuestionsNoUIAuthInteractor> _resProvider;

  public QuestionsNoUIAuthModule_ProvideMethodInteractorFactory(QuestionsNoUIAuthModule module, Provider<QuestionsNoUIAuthInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {  
    // _resProvider is queried on every get(), before the module method runs, and the result then
    // meets the non-@Nullable check.
    return Preconditions.checkNotNull(
    module.provideMethodInteractor(_resProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor> create(QuestionsNoUIAuthModule module, Provider<QuestionsNoUIAuthInteractor> _resProvider) {  
    return new QuestionsNoUIAuthModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
