/*
 * Resolves TypeFaceProvider by taking a TypeFaceProviderImpl from its provider and routing it
 * through the module, which returns it unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideTypefaceProviderFactory implements Factory<TypeFaceProvider> {
  private final ActivityConnectorModule module;
  /**
   * Source of the concrete typeface provider. It is queried on every get(), so sharing depends on
   * its own scoping.
   */
  private final Provider<TypeFaceProviderImpl> _providerProvider;

  public ActivityConnectorModule_ProvideTypefaceProviderFactory(ActivityConnectorModule module,
      Provider<TypeFaceProviderImpl> _providerProvider) {
    this.module = module;
    this._providerProvider = _providerProvider;
  }

  @Override
  public TypeFaceProvider get() {
    // Fetch, delegate, then reject null. A null impl ends in NullPointerException from
    // checkNotNull.
    TypeFaceProvider provided = module.provideTypefaceProvider(_providerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper equivalent to the two-argument constructor.
   */
  public static Factory<TypeFaceProvider> create(ActivityConnectorModule module,
      Provider<TypeFaceProviderImpl> _providerProvider) {
    return new ActivityConnectorModule_ProvideTypefaceProviderFactory(module, _providerProvider);
  }
}
