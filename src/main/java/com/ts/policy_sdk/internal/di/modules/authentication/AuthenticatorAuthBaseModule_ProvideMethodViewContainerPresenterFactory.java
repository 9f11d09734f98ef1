/*
 * Dagger Factory that turns a MethodViewContainerPresenterImpl into the
 * MethodViewContainerPresenter handed out by AuthenticatorAuthBaseModule. Each get() first pulls
 * an implementation from the injected provider, then passes it through the module and rejects a
 * null result with a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory
    implements Factory<MethodViewContainerPresenter> {
  private final AuthenticatorAuthBaseModule module;

  private final Provider<MethodViewContainerPresenterImpl> _implProvider;

  public AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory(
      AuthenticatorAuthBaseModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public MethodViewContainerPresenter get() {
    // The implementation is obtained before the module method runs. Whether repeated get() calls
    // share one presenter is therefore decided by _implProvider, not by this factory or the
    // module.
    MethodViewContainerPresenter provider = module.provideMethodViewContainerPresenter(_implProvider.get());
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  public static Factory<MethodViewContainerPresenter> create(
      AuthenticatorAuthBaseModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {
    return new AuthenticatorAuthBaseModule_ProvideMethodViewContainerPresenterFactory(module, _implProvider);
  }
}
