/*
 * Supplies the AuthenticationMethod returned by the module's provideFingerMethod, which takes no
 * inputs. Every get() calls it again and passes the result through a non-null check.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideFingerMethodFactory implements Factory<AuthenticationMethod> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideFingerMethodFactory(AuthenticationActionModule module) {  
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {  
    AuthenticationMethod provided = module.provideFingerMethod();
    // A null from the module throws NullPointerException with this message instead of being handed
    // to the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideFingerMethodFactory(module);
  }
}
