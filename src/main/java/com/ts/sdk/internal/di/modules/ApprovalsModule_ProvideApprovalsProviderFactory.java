/*
 * Resolves ApprovalsProvider by fetching an ApprovalsProviderImpl from the injected provider and
 * passing it through ApprovalsModule, which returns it unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.core.approvals.ApprovalsProvider;
import com.ts.sdk.internal.core.approvals.ApprovalsProviderImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApprovalsModule_ProvideApprovalsProviderFactory implements Factory<ApprovalsProvider> {
  private final ApprovalsModule module;
  /**
   * Supplies the concrete approvals provider. It is queried on every get(), so instance sharing
   * depends on its scoping.
   */
  private final Provider<ApprovalsProviderImpl> _providerProvider;

  public ApprovalsModule_ProvideApprovalsProviderFactory(ApprovalsModule module,
      Provider<ApprovalsProviderImpl> _providerProvider) {
    this.module = module;
    this._providerProvider = _providerProvider;
  }

  @Override
  public ApprovalsProvider get() {
    // The impl is fetched before the module method runs. If the result is null, checkNotNull
    // throws NullPointerException instead of returning it.
    ApprovalsProvider provided = module.provideApprovalsProvider(_providerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper that only wraps the constructor.
   */
  public static Factory<ApprovalsProvider> create(ApprovalsModule module,
      Provider<ApprovalsProviderImpl> _providerProvider) {
    return new ApprovalsModule_ProvideApprovalsProviderFactory(module, _providerProvider);
  }
}
