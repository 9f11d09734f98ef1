/*
 * Binds FaceMethodPresenter by running a FaceMethodPresenterImpl, taken from the injected
 * provider, through ConfigurationModule.provideFaceMethodPresenter. Both collaborators are final
 * and set once. Every get repeats the provider call and the module call, then checks the result
 * for null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideFaceMethodPresenterFactory
    implements Factory<FaceMethodPresenter> {
  private final ConfigurationModule module;

  private final Provider<FaceMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvideFaceMethodPresenterFactory(
      ConfigurationModule module,
      Provider<FaceMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public FaceMethodPresenter get() {
    // The implementation comes from the provider at call time, so this factory adds no caching of
    // its own.
    FaceMethodPresenter provided = module.provideFaceMethodPresenter(_presenterProvider.get());
    // A null presenter from the module raises NullPointerException here instead of propagating to
    // the view that requested it.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FaceMethodPresenter> create(
      ConfigurationModule module,
      Provider<FaceMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvideFaceMethodPresenterFactory(module, _presenterProvider);
  }
}
