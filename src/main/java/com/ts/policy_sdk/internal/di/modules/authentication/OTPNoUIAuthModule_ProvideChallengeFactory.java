/*
 * Supplies the "challenge" String from the authenticator through OTPNoUIAuthModule on each get().
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPNoUIAuthModule_ProvideChallengeFactory implements Factory<String> {
  private final OTPNoUIAuthModule module;

  public OTPNoUIAuthModule_ProvideChallengeFactory(OTPNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The authenticator is read on each call, with nothing cached here.
    String ret = module.provideChallenge();
    // A null challenge throws NullPointerException here.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<String> create(OTPNoUIAuthModule module) {
    return new OTPNoUIAuthModule_ProvideChallengeFactory(module);
  }
}
