/*
 * Supplies a PasswordMethodPresenter by taking a PasswordMethodPresenterImpl from
 * _presenterProvider and running it through the module's provideMethodPresenter. Each get() asks
 * the provider anew and calls the module again. If the module yields null, get() throws a
 * NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordAuthModule_ProvideMethodPresenterFactory
    implements Factory<PasswordMethodPresenter> {
  private final PasswordAuthModule module;

  /**
   * Yields the concrete presenter. Whether two get() calls return one object depends on this
   * provider.
   */
  private final Provider<PasswordMethodPresenterImpl> _presenterProvider;

  public PasswordAuthModule_ProvideMethodPresenterFactory(PasswordAuthModule module,
      Provider<PasswordMethodPresenterImpl> _presenterProvider) {
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public PasswordMethodPresenter get() {
    PasswordMethodPresenter presenter = module.provideMethodPresenter(_presenterProvider.get());
    // Guards against a null presenter so the failure shows at injection with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Same as the constructor; the returned factory does no caching of its own.
   */
  public static Factory<PasswordMethodPresenter> create(PasswordAuthModule module, Provider<PasswordMethodPresenterImpl> _presenterProvider) {
    return new PasswordAuthModule_ProvideMethodPresenterFactory(module, _presenterProvider);
  }
}
