package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Supplies the token that the module wrapped at construction, so every get() yields that same
 * instance.
 */
public final class ConfigurationModule_ProvideAuthenticationTokenFactory
  implements ProviderFactory<AuthenticationToken> {

  private final ConfigurationModule module;

  public ConfigurationModule_ProvideAuthenticationTokenFactory(
    ConfigurationModule module) {
    this.module = module;
  }

  public static ProviderFactory<AuthenticationToken> create(
    ConfigurationModule module) {
    return new ConfigurationModule_ProvideAuthenticationTokenFactory(
      module);
  }

  @Override
  public AuthenticationToken get() {
    AuthenticationToken token = module.provideAuthenticationToken();
    // A null from the module fails here rather than reaching the caller.
    Preconditions2.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }
}
