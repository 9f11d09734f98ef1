package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import unnamed.qf3;
import unnamed.sf3;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory implements qf3<MethodInteractor> {
  private final PatternNoUIAuthCentralModule module;

  private final javax.inject.Provider<PatternNoUIAuthCentralInteractor> _resProvider;

  public PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory(
      PatternNoUIAuthCentralModule module,
      javax.inject.Provider<PatternNoUIAuthCentralInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {
    // The provider is called first on every get(). Its result is then passed to the module. This
    // class does no caching.
    MethodInteractor interactor = module.provideMethodInteractor(_resProvider.get());
    // A null result is checked here because the module method is not marked @Nullable.
    sf3.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static qf3<MethodInteractor> create(
      PatternNoUIAuthCentralModule module,
      javax.inject.Provider<PatternNoUIAuthCentralInteractor> _resProvider) {
    return new PatternNoUIAuthCentralModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
