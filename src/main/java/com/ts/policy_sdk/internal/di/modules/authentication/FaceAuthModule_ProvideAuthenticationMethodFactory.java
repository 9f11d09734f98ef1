/*
 * Dagger Factory for the "face" AuthenticationMethod of the UI face flow. Each get() calls the
 * module, which returns the authenticator's base method. A null base method raises a
 * NullPointerException with the given message rather than being injected.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceAuthModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethod> {
  private final FaceAuthModule module;

  public FaceAuthModule_ProvideAuthenticationMethodFactory(FaceAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static Factory<AuthenticationMethod> create(FaceAuthModule module) {
    return new FaceAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
