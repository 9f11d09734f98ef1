/*
 * Supplies ConnectionStrength by asking monitorProvider for a ConnectionMonitor and passing it
 * through MonitorModule.provideConnectionStrength. That method returns its argument, so the result
 * is the same object the provider gave, typed as the interface.
 */
package com.salesforce.android.sos.monitor;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class MonitorModule_ProvideConnectionStrengthFactory
    implements Factory<ConnectionStrength> {
  private final MonitorModule module;
  private final Provider<ConnectionMonitor> monitorProvider;
  
  public MonitorModule_ProvideConnectionStrengthFactory(
      MonitorModule module, Provider<ConnectionMonitor> monitorProvider) {  
    this.module = module;  
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ConnectionStrength get() {  
    ConnectionStrength result = module.provideConnectionStrength(monitorProvider.get());
    // Because provideConnectionStrength returns its argument unchanged, this throws only when
    // monitorProvider itself yields null. The exception then fires here instead of at some later
    // use of the missing value.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ConnectionStrength> create(
      MonitorModule module, Provider<ConnectionMonitor> monitorProvider) {
    return new MonitorModule_ProvideConnectionStrengthFactory(module, monitorProvider);
  }
}
