/*
 * Supplies the face no-UI AuthenticationMethod binding by calling the module's
 * provideAuthenticationMethod on each get() and refusing null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceNoUIAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final FaceNoUIAuthModule module;

  public FaceNoUIAuthModule_ProvideAuthenticationMethodFactory(FaceNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // Every get() calls the module anew, so whether callers share one method object depends on the
    // module.
    AuthenticationMethod ret = module.provideAuthenticationMethod();
    // A null result throws NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<AuthenticationMethod> create(FaceNoUIAuthModule module) {
    return new FaceNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
