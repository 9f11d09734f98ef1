/*
 * Supplies the configuration menu's AuthenticationAction to the Dagger graph. Each get call asks
 * ConfigurationModule.provideConfigurationMenu for the value and refuses to hand back null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideConfigurationMenuFactory
    implements Factory<AuthenticationAction> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideConfigurationMenuFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationAction get() {
    AuthenticationAction provided = module.provideConfigurationMenu();
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so no consumer of this binding ever receives null.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationAction> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideConfigurationMenuFactory(module);
  }
}
