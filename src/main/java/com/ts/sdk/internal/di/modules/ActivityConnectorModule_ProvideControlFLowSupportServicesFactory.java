/*
 * Resolves ControlFlowSupportServices by taking a ControlFlowSupportServicesImpl from its provider
 * and routing it through the module, which returns it unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServicesImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideControlFLowSupportServicesFactory implements Factory<ControlFlowSupportServices> {
  private final ActivityConnectorModule module;
  /**
   * Consulted on every get(). The module adds no caching of its own, so instance sharing depends
   * entirely on this provider.
   */
  private final Provider<ControlFlowSupportServicesImpl> _implProvider;

  public ActivityConnectorModule_ProvideControlFLowSupportServicesFactory(
      ActivityConnectorModule module,
      Provider<ControlFlowSupportServicesImpl> _implProvider) {
    this.module = module;
    this._implProvider = _implProvider;
  }

  @Override
  public ControlFlowSupportServices get() {
    // The impl is obtained first and then passed to the module. A null result ends in
    // NullPointerException from checkNotNull.
    ControlFlowSupportServices provided = module.provideControlFLowSupportServices(_implProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper that wraps the constructor with the module and impl provider.
   */
  public static Factory<ControlFlowSupportServices> create(
      ActivityConnectorModule module,
      Provider<ControlFlowSupportServicesImpl> _implProvider) {
    return new ActivityConnectorModule_ProvideControlFLowSupportServicesFactory(module, _implProvider);
  }
}
