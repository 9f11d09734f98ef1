package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Hands out the token fixed at module construction, so every get() returns the same instance.
 */
public final class VoiceConfigModule_ProvideAuthenticationTokenFactory implements ProviderFactory<AuthenticationToken> {
  private final VoiceConfigModule module;

  public VoiceConfigModule_ProvideAuthenticationTokenFactory(VoiceConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationToken get() {
    AuthenticationToken result = module.provideAuthenticationToken();
    // Fails here if the module's token is null.
    Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static ProviderFactory<AuthenticationToken> create(VoiceConfigModule module) {
    return new VoiceConfigModule_ProvideAuthenticationTokenFactory(module);
  }
}
