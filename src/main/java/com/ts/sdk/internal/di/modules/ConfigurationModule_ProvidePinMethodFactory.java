package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provides the PIN AuthenticationMethod directly from the module; there are no dependencies to
 * resolve.
 */
public final class ConfigurationModule_ProvidePinMethodFactory implements ProviderFactory<AuthenticationMethod> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidePinMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod provided = module.providePinMethod();
    // providePinMethod is not declared nullable, so its result goes through the not-null check
    // before being returned.
    Preconditions2.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProviderFactory<AuthenticationMethod> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidePinMethodFactory(module);
  }
}
