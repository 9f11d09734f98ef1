/*
 * Supplies the AuthenticationMethod returned by the module's providePasswordMethod, which takes no
 * arguments. The result is null-checked and returned, and no instance is kept between get() calls.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePasswordMethodFactory implements Factory<AuthenticationMethod> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvidePasswordMethodFactory(
      AuthenticationActionModule module) {  
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {  
    AuthenticationMethod provided = module.providePasswordMethod();
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvidePasswordMethodFactory(module);
  }
}
