/*
 * Supplies a MethodViewContainerPresenter by taking a MethodViewContainerPresenterImpl from the
 * stored provider and passing it to the module's provideMethodViewContainerPresenter, whose
 * non-null return becomes the result. The module and provider are fixed at construction and reused
 * by every get() call.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideMethodViewContainerPresenterFactory implements Factory<MethodViewContainerPresenter> {
  private final AuthenticationActionModule module;

  private final Provider<MethodViewContainerPresenterImpl> _implProvider;

  public AuthenticationActionModule_ProvideMethodViewContainerPresenterFactory(
      AuthenticationActionModule module,
      Provider<MethodViewContainerPresenterImpl> _implProvider) {  
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public MethodViewContainerPresenter get() {  
    // The implementation is resolved on each call before the module runs. Whether the same
    // instance comes back each time depends on the provider, not on this class.
    MethodViewContainerPresenter provided = module.provideMethodViewContainerPresenter(_implProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodViewContainerPresenter> create(
      AuthenticationActionModule module,
      Provider<MethodViewContainerPresenterImpl> _implProvider) {  
    return new AuthenticationActionModule_ProvideMethodViewContainerPresenterFactory(module, _implProvider);
  }
}
