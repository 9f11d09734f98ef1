/*
 * Exposes ConfigurationModule.providePinMethod as a Dagger Factory of AuthenticationMethod. get()
 * calls the module on every request, with no input and no caching here, and throws
 * NullPointerException if the module returns null. create() just wraps the module.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePinMethodFactory implements Factory<AuthenticationMethod> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidePinMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod provided = module.providePinMethod();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidePinMethodFactory(module);
  }
}
