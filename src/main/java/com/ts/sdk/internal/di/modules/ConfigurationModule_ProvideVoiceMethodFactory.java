/*
 * Exposes ConfigurationModule.provideVoiceMethod as a Dagger Factory of AuthenticationMethod.
 * get() calls the module every time, keeps no copy, and throws NullPointerException if the module
 * returns null. The module is the only dependency, and create() simply wraps it.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideVoiceMethodFactory implements Factory<AuthenticationMethod> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideVoiceMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod provided = module.provideVoiceMethod();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideVoiceMethodFactory(module);
  }
}
