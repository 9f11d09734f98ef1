/*
 * Supplies the PIN method presenter in two steps: get() first obtains a PinMethodPresenterImpl
 * from its provider, then passes it to AuthenticationActionModule.providePinMethodPresenter, which
 * returns it as the PinMethodPresenter interface. The order matters because the module method
 * needs the implementation as its argument. The result is checked for null before it is handed
 * out.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePinMethodPresenterFactory
  implements Factory<PinMethodPresenter> {

  private final AuthenticationActionModule module;

  /**
   * Resolved on each get(), so whether the same implementation instance is reused depends on this
   * provider, not on this factory.
   */
  private final Provider<PinMethodPresenterImpl> presenterProvider;

  public AuthenticationActionModule_ProvidePinMethodPresenterFactory(
    AuthenticationActionModule module,
    Provider<PinMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<PinMethodPresenter> create(
    AuthenticationActionModule module,
    Provider<PinMethodPresenterImpl> presenterProvider) {
    return new AuthenticationActionModule_ProvidePinMethodPresenterFactory(
      module,
      presenterProvider);
  }

  @Override
  public PinMethodPresenter get() {
    PinMethodPresenter presenter = module.providePinMethodPresenter(presenterProvider.get());
    // A null from the module stops here with a NullPointerException.
    Preconditions.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
