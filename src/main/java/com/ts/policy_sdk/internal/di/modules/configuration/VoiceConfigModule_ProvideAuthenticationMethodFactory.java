/*
 * Dagger factory for the voice authentication method. Each get() calls the module, which reads its
 * authenticator's base method, and throws if that is null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final VoiceConfigModule module;

  public VoiceConfigModule_ProvideAuthenticationMethodFactory(VoiceConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod result = module.provideAuthenticationMethod();
    // Throws NullPointerException with this message when the base method is null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AuthenticationMethod> create(VoiceConfigModule module) {
    return new VoiceConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
