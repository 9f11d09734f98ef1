package com.ts.policy_sdk.internal.di.modules.authentication;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

/**
 * Supplies the "challenge" String by reading the authenticator's current challenge on every get().
 */
public final class OTPNoUIAuthModule_ProvideChallengeFactory implements ProviderFactory<String> {
  private final OTPNoUIAuthModule module;

  public OTPNoUIAuthModule_ProvideChallengeFactory(OTPNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String ret = module.provideChallenge();
    // A null challenge fails here.
    Preconditions2.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static ProviderFactory<String> create(OTPNoUIAuthModule module) {
    return new OTPNoUIAuthModule_ProvideChallengeFactory(module);
  }
}
