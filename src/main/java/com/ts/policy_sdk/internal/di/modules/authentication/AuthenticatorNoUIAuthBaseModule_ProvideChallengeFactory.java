package com.ts.policy_sdk.internal.di.modules.authentication;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

public final class AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory
    implements ProviderFactory<String> {
  private final AuthenticatorNoUIAuthBaseModule module;
  public AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory(
      AuthenticatorNoUIAuthBaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The challenge is fetched fresh on each get(). A null challenge throws here instead of
    // reaching consumers.
    String challenge = module.provideChallenge();
    Preconditions2.checkNotNull(challenge, "Cannot return null from a non-@Nullable @Provides method");
    return (String) challenge;
  }

  public static ProviderFactory<String> create(AuthenticatorNoUIAuthBaseModule module) {
    return new AuthenticatorNoUIAuthBaseModule_ProvideChallengeFactory(module);
  }
}
