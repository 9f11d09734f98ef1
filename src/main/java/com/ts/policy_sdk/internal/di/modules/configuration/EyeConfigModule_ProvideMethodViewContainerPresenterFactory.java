/*
 * Gives the eye configuration its MethodViewContainerPresenter by taking a
 * MethodViewContainerPresenterImpl from _implProvider and passing it through EyeConfigModule,
 * which returns it unchanged; EyeConfigModule extends only the no-UI base, so it declares this
 * binding itself.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeConfigModule_ProvideMethodViewContainerPresenterFactory implements Factory<MethodViewContainerPresenter> {
  private final EyeConfigModule module;

  /**
   * Asked afresh on each get(), so one instance is shared only if this provider is scoped.
   */
  private final Provider<MethodViewContainerPresenterImpl> _implProvider;

  public EyeConfigModule_ProvideMethodViewContainerPresenterFactory(EyeConfigModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public MethodViewContainerPresenter get() {  
    // A null from the provider is rejected here.
    return Preconditions.checkNotNull(
    module.provideMethodViewContainerPresenter(_implProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodViewContainerPresenter> create(EyeConfigModule module, Provider<MethodViewContainerPresenterImpl> _implProvider) {  
    return new EyeConfigModule_ProvideMethodViewContainerPresenterFactory(module, _implProvider);
  }
}
