/*
 * Supplies the FaceMethodPresenter. Each call to get fetches a FaceMethodPresenterImpl from its
 * provider and passes it to provideFaceMethodPresenter, which returns the same object as the
 * interface.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideFaceMethodPresenterFactory implements Factory<FaceMethodPresenter> {
  private final AuthenticationActionModule module;
  private final Provider<FaceMethodPresenterImpl> presenterProvider;

  public AuthenticationActionModule_ProvideFaceMethodPresenterFactory(AuthenticationActionModule module, Provider<FaceMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FaceMethodPresenter get() {
    // The provider is consulted on every get, so reuse of one presenter across calls is decided by
    // that provider.
    FaceMethodPresenter provided = module.provideFaceMethodPresenter(presenterProvider.get());
    // Fails with this message only if the provider yields null, since the module adds no object of
    // its own.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FaceMethodPresenter> create(AuthenticationActionModule module, Provider<FaceMethodPresenterImpl> presenterProvider) {  
    return new AuthenticationActionModule_ProvideFaceMethodPresenterFactory(module, presenterProvider);
  }
}
