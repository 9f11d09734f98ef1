/*
 * Supplies the InternalActivityConnector binding. It asks the ActivityConnectorImpl provider for
 * an instance and routes it through provideInternalActivityConnector, which returns it as the
 * interface type.
 */
package com.ts.policy_sdk.internal.di.modules;

import com.ts.common.internal.core.common.ActivityConnectorImpl;
import com.ts.common.internal.core.common.InternalActivityConnector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideInternalActivityConnectorFactory implements Factory<InternalActivityConnector> {
  private final ActivityConnectorModule module;

  private final Provider<ActivityConnectorImpl> implProvider;

  public ActivityConnectorModule_ProvideInternalActivityConnectorFactory(ActivityConnectorModule module,
      Provider<ActivityConnectorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InternalActivityConnector get() {
    // Each get repeats the provider lookup. The result is checked for null, so a null
    // implementation fails with NullPointerException rather than being injected.
    return Preconditions.checkNotNull(module.provideInternalActivityConnector(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternalActivityConnector> create(ActivityConnectorModule module,
      Provider<ActivityConnectorImpl> implProvider) {
    return new ActivityConnectorModule_ProvideInternalActivityConnectorFactory(module, implProvider);
  }
}
