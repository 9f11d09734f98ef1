/*
 * Supplies the AuthenticationMethod returned by the module's providePatternMethod. get() has no
 * inputs besides the module, calls it afresh each time and null-checks the result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePatternMethodFactory implements Factory<AuthenticationMethod> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvidePatternMethodFactory(
      AuthenticationActionModule module) {  
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {  
    AuthenticationMethod provided = module.providePatternMethod();
    // The check turns a null module result into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvidePatternMethodFactory(module);
  }
}
