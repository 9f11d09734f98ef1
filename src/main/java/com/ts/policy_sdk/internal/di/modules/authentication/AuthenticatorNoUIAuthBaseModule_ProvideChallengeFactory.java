/*
 * Dagger Factory for the String qualified as "challenge". Each get() asks the module, which reads
 * the authenticator's challenge, so no value is cached here. A null challenge fails with a
 * NullPointerException instead of reaching the consumer.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory
    implements Factory<String> {
  private final AuthenticatorNoUIAuthBaseModule module;
  public AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory(
      AuthenticatorNoUIAuthBaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String challenge = module.provideChallenge();
    Preconditions.checkNotNull(challenge, "Cannot return null from a non-@Nullable @Provides method");
    return challenge;
  }

  public static Factory<String> create(AuthenticatorNoUIAuthBaseModule module) {
    return new AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory(module);
  }
}
