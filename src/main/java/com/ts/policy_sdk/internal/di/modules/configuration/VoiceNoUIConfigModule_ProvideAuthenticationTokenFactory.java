package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Supplies the voice no-UI module's authentication token. Each get() calls the module again, and a
 * null result is rejected before it reaches the caller.
 */
public final class VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory implements ProviderFactory<AuthenticationToken> {
  private final VoiceNoUIConfigModule module;

  public VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory(VoiceNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationToken get() {
    AuthenticationToken token = module.provideAuthenticationToken();
    Preconditions2.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }

  public static ProviderFactory<AuthenticationToken> create(VoiceNoUIConfigModule module) {
    return new VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory(module);
  }
}
