/*
 * Wraps Sos.SosModule's configuration method in a Factory so the component can supply the
 * configuration the module holds.
 */
package com.salesforce.android.sos.api;

import dagger.internal.Factory;


public final class Sos$SosModule_ProvideSosConfigurationFactory implements Factory<SosConfiguration> {
  private final Sos.SosModule module;

  public Sos$SosModule_ProvideSosConfigurationFactory(Sos.SosModule module) {
    this.module = module;
  }

  @Override
  public SosConfiguration get() {
    SosConfiguration configuration = module.provideSosConfiguration();
    // SessionBuilder defaults to DEFAULT_CONFIGURATION, so null arrives only through
    // configuration(null), and it fails here.
    if (configuration == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return configuration;
  }

  public static Factory<SosConfiguration> create(Sos.SosModule module) {
    return new Sos$SosModule_ProvideSosConfigurationFactory(module);
  }
}
