/*
 * Resolves InternalActivityConnector by fetching an ActivityConnectorImpl from the injected
 * provider and passing it through the module, which returns it unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.common.ActivityConnectorImpl;
import com.ts.common.internal.core.common.InternalActivityConnector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideInternalActivityConnectorFactory implements Factory<InternalActivityConnector> {
  private final ActivityConnectorModule module;
  /**
   * Supplies the concrete connector. It is asked once per get() and never cached here.
   */
  private final Provider<ActivityConnectorImpl> _implProvider;

  public ActivityConnectorModule_ProvideInternalActivityConnectorFactory(
      ActivityConnectorModule module, Provider<ActivityConnectorImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public InternalActivityConnector get() {
    // The impl is resolved first, then delegated to the module. A null result makes checkNotNull
    // throw NullPointerException with the message below.
    InternalActivityConnector provided = module.provideInternalActivityConnector(_implProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static Factory<InternalActivityConnector> create(ActivityConnectorModule module,
      Provider<ActivityConnectorImpl> _implProvider) {
    return new ActivityConnectorModule_ProvideInternalActivityConnectorFactory(module, _implProvider);
  }
}
