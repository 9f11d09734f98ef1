/*
 * Supplies a PasswordMethodPresenter by passing a PasswordMethodPresenterImpl from the stored
 * provider into the module's providePasswordMethodPresenter. The module, not this class, decides
 * which presenter instance is exposed. This class only orders the two calls and rejects a null
 * result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePasswordMethodPresenterFactory implements Factory<PasswordMethodPresenter> {
  private final AuthenticationActionModule module;

  private final Provider<PasswordMethodPresenterImpl> _presenterProvider;

  public AuthenticationActionModule_ProvidePasswordMethodPresenterFactory(
      AuthenticationActionModule module, Provider<PasswordMethodPresenterImpl> _presenterProvider) {  
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PasswordMethodPresenter get() {  
    PasswordMethodPresenter provided = module.providePasswordMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PasswordMethodPresenter> create(AuthenticationActionModule module,
      Provider<PasswordMethodPresenterImpl> _presenterProvider) {  
    return new AuthenticationActionModule_ProvidePasswordMethodPresenterFactory(module, _presenterProvider);
  }
}
