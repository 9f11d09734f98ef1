package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PasswordNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the "password" MethodInteractor for the no-UI flow through the module.
 */
public final class PasswordNoUIAuthModule_ProvideMethodInteractorFactory
    implements Factory<MethodInteractor> {
  private final PasswordNoUIAuthModule module;

  private final Provider<PasswordNoUIAuthInteractor> _resProvider;

  public PasswordNoUIAuthModule_ProvideMethodInteractorFactory(PasswordNoUIAuthModule module,
      Provider<PasswordNoUIAuthInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is requested from _resProvider on every get(), so whether instances are
    // shared depends on that provider, not this factory.
    MethodInteractor interactor = module.provideMethodInteractor(_resProvider.get());
    // A null from the module is checked before it is returned.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(PasswordNoUIAuthModule module, Provider<PasswordNoUIAuthInteractor> _resProvider) {
    return new PasswordNoUIAuthModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
