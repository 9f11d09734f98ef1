/*
 * Dagger Factory that yields EyeAuthModule's MethodViewContainerPresenter. It mirrors the one for
 * AuthenticatorAuthBaseModule but is bound to the eye module, since EyeAuthModule does not inherit
 * that binding. Each get() draws a MethodViewContainerPresenterImpl from _implProvider, passes it
 * through the module and rejects null with a NullPointerException. No instance is kept here.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeAuthModule_ProvideMethodViewContainerPresenterFactory
    implements Factory<MethodViewContainerPresenter> {
  private final EyeAuthModule module;

  private final Provider<MethodViewContainerPresenterImpl> _implProvider;

  public EyeAuthModule_ProvideMethodViewContainerPresenterFactory(
      EyeAuthModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public MethodViewContainerPresenter get() {
    MethodViewContainerPresenter presenter = module.provideMethodViewContainerPresenter(_implProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<MethodViewContainerPresenter> create(
      EyeAuthModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {
    return new EyeAuthModule_ProvideMethodViewContainerPresenterFactory(module, _implProvider);
  }
}
