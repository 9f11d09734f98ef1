/*
 * Produces the FaceMethodPresenter for the face configuration: get() pulls a
 * FaceMethodPresenterImpl from _presenterProvider, and FaceConfigModule returns that object as the
 * interface.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceConfigModule_ProvideMethodPresenterFactory implements Factory<FaceMethodPresenter> {
  private final FaceConfigModule module;

  /**
   * Asked on every get(); this factory does no caching, so whether the face UI shares one
   * presenter depends on this provider's scope.
   */
  private final Provider<FaceMethodPresenterImpl> _presenterProvider;

  public FaceConfigModule_ProvideMethodPresenterFactory(FaceConfigModule module, Provider<FaceMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public FaceMethodPresenter get() {  
    // Only a null from _presenterProvider would fail here.
    return Preconditions.checkNotNull(
    module.provideMethodPresenter(_presenterProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaceMethodPresenter> create(FaceConfigModule module, Provider<FaceMethodPresenterImpl> _presenterProvider) {  
    return new FaceConfigModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
