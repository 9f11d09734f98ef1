/*
 * Binds MethodViewContainerPresenter for injection. On each get it fetches a
 * MethodViewContainerPresenterImpl from the stored provider and passes it to
 * ConfigurationModule.provideMethodViewContainerPresenter. It returns the module's result as the
 * interface type once that result is confirmed non-null. The factory keeps no state other than the
 * final module and provider references.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideMethodViewContainerPresenterFactory
    implements Factory<MethodViewContainerPresenter> {
  private final ConfigurationModule module;

  /**
   * Supplies the concrete container presenter. It is queried afresh on every get and never during
   * construction.
   */
  private final Provider<MethodViewContainerPresenterImpl> _implProvider;

  public ConfigurationModule_ProvideMethodViewContainerPresenterFactory(
      ConfigurationModule module,
      Provider<MethodViewContainerPresenterImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public MethodViewContainerPresenter get() {
    // The module method receives the implementation and decides which instance backs the interface
    // binding.
    MethodViewContainerPresenter provided =
        module.provideMethodViewContainerPresenter(_implProvider.get());
    // Converts a null module result into a NullPointerException with the message below.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodViewContainerPresenter> create(
      ConfigurationModule module,
      Provider<MethodViewContainerPresenterImpl> _implProvider) {
    return new ConfigurationModule_ProvideMethodViewContainerPresenterFactory(
        module, _implProvider);
  }
}
