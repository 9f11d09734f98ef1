/*
 * Supplies a PinMethodPresenter by taking a PinMethodPresenterImpl from the given provider and
 * passing it through the module's provideMethodPresenter, which returns it under the interface
 * type. Every get() asks the provider again and calls the module again. A null result from the
 * module makes get() throw a NullPointerException instead of returning it.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINAuthModule_ProvideMethodPresenterFactory
    implements Factory<PinMethodPresenter> {
  /**
   * Module that get() delegates to; it is fixed at construction and shared by every call.
   */
  private final PINAuthModule module;

  private final Provider<PinMethodPresenterImpl> _presenterProvider;

  public PINAuthModule_ProvideMethodPresenterFactory(PINAuthModule module,
      Provider<PinMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PinMethodPresenter get() {
    PinMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    // Rejects null here, so a module that returns null fails at the point of injection with this
    // message rather than later at first use.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Same as calling the constructor; nothing is cached, so each get() on the result builds through
   * the provider again.
   */
  public static Factory<PinMethodPresenter> create(PINAuthModule module, Provider<PinMethodPresenterImpl> _presenterProvider) {
    return new PINAuthModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
