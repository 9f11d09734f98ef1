/*
 * Builds the MethodViewContainerPresenter for authenticator modules that have a UI: get() first
 * pulls a MethodViewContainerPresenterImpl from _implProvider, then passes it through the module,
 * which returns it unchanged, typed as the interface.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory implements Factory<MethodViewContainerPresenter> {
  private final AuthenticatorConfigBaseModule module;

  /**
   * Source of the concrete presenter; it is asked on every get(), so whether callers share one
   * instance depends on how this provider is scoped.
   */
  private final Provider<MethodViewContainerPresenterImpl> _implProvider;

  public AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory(AuthenticatorConfigBaseModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public MethodViewContainerPresenter get() {  
    // A null from _implProvider would be rejected here.
    return Preconditions.checkNotNull(
    module.provideMethodViewContainerPresenter(_implProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodViewContainerPresenter> create(AuthenticatorConfigBaseModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {  
    return new AuthenticatorConfigBaseModule_ProvideMethodViewContainerPresenterFactory(module, _implProvider);
  }
}
