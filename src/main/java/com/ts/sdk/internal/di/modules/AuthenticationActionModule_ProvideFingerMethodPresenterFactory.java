/*
 * Supplies a FingerprintMethodPresenter by resolving a FingerprintMethodPresenterImpl from its
 * provider and passing it to the module's provideFingerMethodPresenter. Callers receive the
 * interface type, and the module controls how the concrete presenter is exposed. No instance is
 * kept here, so each get() asks both the provider and the module again.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideFingerMethodPresenterFactory implements Factory<FingerprintMethodPresenter> {
  private final AuthenticationActionModule module;

  private final Provider<FingerprintMethodPresenterImpl> _presenterProvider;

  public AuthenticationActionModule_ProvideFingerMethodPresenterFactory(AuthenticationActionModule module,
      Provider<FingerprintMethodPresenterImpl> _presenterProvider) {  
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public FingerprintMethodPresenter get() {  
    FingerprintMethodPresenter provided = module.provideFingerMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FingerprintMethodPresenter> create(AuthenticationActionModule module, Provider<FingerprintMethodPresenterImpl> _presenterProvider) {  
    return new AuthenticationActionModule_ProvideFingerMethodPresenterFactory(module, _presenterProvider);
  }
}
