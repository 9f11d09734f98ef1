/*
 * Dagger Factory that exposes FaceMethodPresenterImpl as FaceMethodPresenter. Each get() draws an
 * implementation from _presenterProvider, passes it unchanged through FaceAuthModule and rejects
 * null with a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceAuthModule_ProvideMethodPresenterFactory
    implements Factory<FaceMethodPresenter> {
  private final FaceAuthModule module;

  private final Provider<FaceMethodPresenterImpl> _presenterProvider;

  public FaceAuthModule_ProvideMethodPresenterFactory(
      FaceAuthModule module, Provider<FaceMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public FaceMethodPresenter get() {
    // No presenter is kept in this factory, so whether the face UI and other consumers share one
    // presenter rests entirely on how _presenterProvider is scoped.
    FaceMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<FaceMethodPresenter> create(
      FaceAuthModule module, Provider<FaceMethodPresenterImpl> _presenterProvider) {
    return new FaceAuthModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
