/*
 * Dagger factory that returns the module's AuthenticationToken. The token is built once in the
 * module's constructor, so every get() on the same module yields the same instance.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceConfigModule_ProvideAuthenticationTokenFactory implements Factory<AuthenticationToken> {
  private final VoiceConfigModule module;

  public VoiceConfigModule_ProvideAuthenticationTokenFactory(VoiceConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationToken get() {
    AuthenticationToken result = module.provideAuthenticationToken();
    // Throws NullPointerException with this message if the module hands back a null token.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AuthenticationToken> create(VoiceConfigModule module) {
    return new VoiceConfigModule_ProvideAuthenticationTokenFactory(module);
  }
}
