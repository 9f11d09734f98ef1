/*
 * Supplies the EyeMethodPresenter. Each call to get fetches an EyeMethodPresenterImpl from its
 * provider and passes it to provideEyeMethodPresenter, which returns the same object as the
 * interface.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideEyeMethodPresenterFactory implements Factory<EyeMethodPresenter> {
  private final AuthenticationActionModule module;
  private final Provider<EyeMethodPresenterImpl> presenterProvider;

  public AuthenticationActionModule_ProvideEyeMethodPresenterFactory(AuthenticationActionModule module, Provider<EyeMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EyeMethodPresenter get() {
    // The provider is consulted on every get, so reuse of one presenter across calls is decided by
    // that provider.
    EyeMethodPresenter provided = module.provideEyeMethodPresenter(presenterProvider.get());
    // Fails with this message only if the provider yields null, since the module adds no object of
    // its own.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<EyeMethodPresenter> create(AuthenticationActionModule module, Provider<EyeMethodPresenterImpl> presenterProvider) {  
    return new AuthenticationActionModule_ProvideEyeMethodPresenterFactory(module, presenterProvider);
  }
}
