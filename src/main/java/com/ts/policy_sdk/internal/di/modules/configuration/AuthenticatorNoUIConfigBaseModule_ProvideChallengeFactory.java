/*
 * Supplies the String named "challenge" by asking the module, which reads the current challenge
 * from its AuthenticatorImpl on every get().
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory implements Factory<String> {
  private final AuthenticatorNoUIConfigBaseModule module;

  public AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory(AuthenticatorNoUIConfigBaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {  
    // A null challenge throws here, so consumers of the named String never receive null.
    return Preconditions.checkNotNull(
    module.provideChallenge(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AuthenticatorNoUIConfigBaseModule module) {  
    return new AuthenticatorNoUIConfigBaseModule_ProvideChallengeFactory(module);
  }
}
