/*
 * Resolves AuthenticationMethodViewFactory on each get(). It fetches an
 * AuthenticationMethodViewFactoryImpl from the injected provider and passes it to the module,
 * which returns that same instance.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory implements Factory<AuthenticationMethodViewFactory> {
  private final ActivityConnectorModule module;
  /**
   * Queried on every get(), so whether callers share one implementation depends on how this
   * provider is scoped.
   */
  private final Provider<AuthenticationMethodViewFactoryImpl> _implProvider;

  public ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory(ActivityConnectorModule module,
      Provider<AuthenticationMethodViewFactoryImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public AuthenticationMethodViewFactory get() {
    // The implementation is fetched before the module method runs. A null result makes
    // checkNotNull throw NullPointerException rather than return it.
    AuthenticationMethodViewFactory provided = module.provideAuthMethodViewFactory(_implProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper that only wraps the constructor.
   */
  public static Factory<AuthenticationMethodViewFactory> create(
      ActivityConnectorModule module,
      Provider<AuthenticationMethodViewFactoryImpl> _implProvider) {
    return new ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory(module, _implProvider);
  }
}
