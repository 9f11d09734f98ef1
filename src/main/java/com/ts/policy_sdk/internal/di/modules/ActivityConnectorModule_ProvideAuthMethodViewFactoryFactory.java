/*
 * Builds the AuthenticationMethodViewFactory binding. It pulls a value from the implementation
 * provider and passes it through ActivityConnectorModule.provideAuthMethodViewFactory, which
 * returns it unchanged. The module and provider are fixed at construction, and get does the work
 * on each call.
 */
package com.ts.policy_sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory implements Factory<AuthenticationMethodViewFactory> {
  private final ActivityConnectorModule module;

  private final Provider<AuthenticationMethodViewFactoryImpl> implProvider;

  public ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory(ActivityConnectorModule module,
      Provider<AuthenticationMethodViewFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthenticationMethodViewFactory get() {
    // The provider is asked first, so its scoping decides whether instances are shared. A null
    // result aborts with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideAuthMethodViewFactory(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationMethodViewFactory> create(ActivityConnectorModule module,
      Provider<AuthenticationMethodViewFactoryImpl> implProvider) {
    return new ActivityConnectorModule_ProvideAuthMethodViewFactoryFactory(module, implProvider);
  }
}
