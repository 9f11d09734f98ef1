/*
 * Supplies the SMS AuthenticationMethod by delegating each get() call to
 * AuthenticationActionModule.provideSmsMethod, which takes no arguments, and refusing a null
 * result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideSmsMethodFactory
  implements Factory<AuthenticationMethod> {

  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideSmsMethodFactory(
    AuthenticationActionModule module) {
    this.module = module;
  }

  public static Factory<AuthenticationMethod> create(
    AuthenticationActionModule module) {
    return new AuthenticationActionModule_ProvideSmsMethodFactory(
      module);
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideSmsMethod();
    // Throws NullPointerException with this message when the module returns null, instead of
    // injecting null.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }
}
