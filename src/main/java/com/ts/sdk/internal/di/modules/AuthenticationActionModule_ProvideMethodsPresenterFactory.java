/*
 * Supplies a MethodsPresenter by fetching a MethodsPresenterImpl from its provider, passing it
 * through the module's provideMethodsPresenter and then checking the result for null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideMethodsPresenterFactory implements Factory<MethodsPresenter> {
  private final AuthenticationActionModule module;

  private final Provider<MethodsPresenterImpl> _presenterProvider;

  public AuthenticationActionModule_ProvideMethodsPresenterFactory(AuthenticationActionModule module,
      Provider<MethodsPresenterImpl> _presenterProvider) {  
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public MethodsPresenter get() {  
    MethodsPresenter provided = module.provideMethodsPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodsPresenter> create(AuthenticationActionModule module,
      Provider<MethodsPresenterImpl> _presenterProvider) {  
    // Equivalent to the constructor: it stores both arguments and resolves nothing until get() is
    // called. Building the factory therefore touches neither the provider nor the module.
    return new AuthenticationActionModule_ProvideMethodsPresenterFactory(module, _presenterProvider);
  }
}
