/*
 * Dagger Factory for the PIN presenter. Each get takes a PinMethodPresenterImpl from the injected
 * provider, lets the module return it as a PinMethodPresenter, and throws if the outcome is null.
 * Nothing is stored between calls, so scoping and reuse depend on how the component wraps this
 * factory.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PINAuthCentralModule_ProvideMethodPresenterFactory implements Factory<PinMethodPresenter> {
  private final PINAuthCentralModule module;

  // Builds the concrete presenter; it is queried once per get, before the module call.
  private final javax.inject.Provider<PinMethodPresenterImpl> _presenterProvider;

  public PINAuthCentralModule_ProvideMethodPresenterFactory(PINAuthCentralModule module,
                                                            javax.inject.Provider<PinMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PinMethodPresenter get() {
    PinMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    // Stops a null presenter here with this message instead of passing it to the caller.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<PinMethodPresenter> create(PINAuthCentralModule module,
                                               javax.inject.Provider<PinMethodPresenterImpl> _presenterProvider) {
    return new PINAuthCentralModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
