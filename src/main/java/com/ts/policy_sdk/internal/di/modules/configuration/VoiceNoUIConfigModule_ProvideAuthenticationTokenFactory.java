/*
 * Supplies the AuthenticationToken bound by the voice no-UI module, calling the module once per
 * get() and returning its result unchanged.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory implements Factory<AuthenticationToken> {
  private final VoiceNoUIConfigModule module;

  public VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory(VoiceNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationToken get() {
    AuthenticationToken token = module.provideAuthenticationToken();
    // A null token from the module ends the lookup with a NullPointerException carrying this
    // message, instead of injecting null downstream.
    Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
    return token;
  }

  public static Factory<AuthenticationToken> create(VoiceNoUIConfigModule module) {
    return new VoiceNoUIConfigModule_ProvideAuthenticationTokenFactory(module);
  }
}
