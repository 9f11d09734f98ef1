/*
 * Provides the PinMethodPresenter for the centralised PIN UI configuration. get() fetches a
 * PinMethodPresenterImpl from its provider and passes it to the module, which returns it as the
 * interface; a null result throws a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINConfigCentralModule_ProvideMethodPresenterFactory implements Factory<PinMethodPresenter> {
  private final PINConfigCentralModule module;

  private final Provider<PinMethodPresenterImpl> _presenterProvider;

  public PINConfigCentralModule_ProvideMethodPresenterFactory(PINConfigCentralModule module, Provider<PinMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PinMethodPresenter get() {
    // The implementation is requested on every call, so reuse across calls comes only from the
    // provider or from scoping applied outside this factory.
    PinMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<PinMethodPresenter> create(PINConfigCentralModule module, Provider<PinMethodPresenterImpl> _presenterProvider) {
    return new PINConfigCentralModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
