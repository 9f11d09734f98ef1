/*
 * Exposes ConfigurationModule.providePatternMethod as a Dagger Factory of AuthenticationMethod
 * with no further dependencies. Each get() calls the module method again and throws
 * NullPointerException if it returns null, so this class holds no instance of its own; create()
 * just wraps the module.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePatternMethodFactory implements Factory<AuthenticationMethod> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidePatternMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod provided = module.providePatternMethod();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidePatternMethodFactory(module);
  }
}
