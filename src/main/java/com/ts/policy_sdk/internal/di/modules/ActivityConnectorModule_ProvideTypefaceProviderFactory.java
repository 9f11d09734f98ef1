/*
 * Supplies the TypeFaceProvider binding. get takes a TypeFaceProviderImpl from the stored provider
 * and returns it through provideTypefaceProvider, which passes it back unchanged.
 */
package com.ts.policy_sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideTypefaceProviderFactory implements Factory<TypeFaceProvider> {
  private final ActivityConnectorModule module;

  private final Provider<TypeFaceProviderImpl> implProvider;

  public ActivityConnectorModule_ProvideTypefaceProviderFactory(ActivityConnectorModule module,
      Provider<TypeFaceProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TypeFaceProvider get() {
    // Whether callers share one TypeFaceProviderImpl depends on the provider passed to create,
    // since this factory keeps no cache of its own. A null value throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTypefaceProvider(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeFaceProvider> create(ActivityConnectorModule module,
      Provider<TypeFaceProviderImpl> implProvider) {
    return new ActivityConnectorModule_ProvideTypefaceProviderFactory(module, implProvider);
  }
}
