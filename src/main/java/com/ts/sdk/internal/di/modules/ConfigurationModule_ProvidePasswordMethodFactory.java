/*
 * Yields the password AuthenticationMethod by delegating to
 * ConfigurationModule.providePasswordMethod on each get. It throws instead of returning null, and
 * holds only the module reference.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvidePasswordMethodFactory
    implements Factory<AuthenticationMethod> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidePasswordMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod provided = module.providePasswordMethod();
    // A null from providePasswordMethod produces a NullPointerException carrying this fixed
    // message, and nothing is returned.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidePasswordMethodFactory(module);
  }
}
