/*
 * Supplies the AuthenticationToken by delegating each get() to
 * ConfigurationModule.provideAuthenticationToken and checking the result for null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideAuthenticationTokenFactory
  implements Factory<AuthenticationToken> {

  private final ConfigurationModule module;

  public ConfigurationModule_ProvideAuthenticationTokenFactory(
    ConfigurationModule module) {
    this.module = module;
  }

  public static Factory<AuthenticationToken> create(
    ConfigurationModule module) {
    return new ConfigurationModule_ProvideAuthenticationTokenFactory(
      module);
  }

  @Override
  public AuthenticationToken get() {
    AuthenticationToken token = module.provideAuthenticationToken();
    // The module's token is created with new in its constructor, so this check fails only if that
    // field was later set to null.
    Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }
}
