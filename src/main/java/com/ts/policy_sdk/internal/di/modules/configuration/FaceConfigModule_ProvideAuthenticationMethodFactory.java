/*
 * Supplies the AuthenticationMethod named "face", which FaceConfigModule reads from its
 * authenticator's base method on every get().
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final FaceConfigModule module;

  public FaceConfigModule_ProvideAuthenticationMethodFactory(FaceConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {  
    // Nothing is cached between calls, and a null base method fails this check rather than
    // reaching consumers of the face configuration.
    return Preconditions.checkNotNull(
    module.provideAuthenticationMethod(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationMethod> create(FaceConfigModule module) {  
    return new FaceConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
