/*
 * Supplies the authentication action by calling provideAuthenticationAction on the module it
 * holds; create only wraps the constructor.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideAuthenticationActionFactory implements Factory<AuthenticationAction> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideAuthenticationActionFactory(AuthenticationActionModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationAction get() {
    AuthenticationAction provided = module.provideAuthenticationAction();
    // Rejects a null action with this message; a module built with a null action would also fail
    // in every method lookup.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationAction> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideAuthenticationActionFactory(module);
  }
}
