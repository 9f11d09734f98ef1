/*
 * Supplies a PinMethodPresenter by taking a PinMethodPresenterImpl from the injected provider and
 * returning whatever ConfigurationModule.providePinMethodPresenter makes of it. Each get() runs
 * both steps again and fails with NullPointerException on a null result. create() only constructs
 * the wrapper.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePinMethodPresenterFactory implements Factory<PinMethodPresenter> {
  private final ConfigurationModule module;

  /**
   * Read only inside get(), so constructing this factory has no side effect on the presenter
   * implementation.
   */
  private final Provider<PinMethodPresenterImpl> _presenterProvider;

  public ConfigurationModule_ProvidePinMethodPresenterFactory(ConfigurationModule module,
      Provider<PinMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PinMethodPresenter get() {
    // Sharing of presenters across calls is decided by the provider passed in, since this line
    // asks it every time.
    PinMethodPresenter provided = module.providePinMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PinMethodPresenter> create(ConfigurationModule module,
      Provider<PinMethodPresenterImpl> _presenterProvider) {
    return new ConfigurationModule_ProvidePinMethodPresenterFactory(module, _presenterProvider);
  }
}
