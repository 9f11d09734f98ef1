/*
 * Supplies the eye AuthenticationMethod by asking the module, which looks up the EYE entry among
 * the action's methods; create only wraps the constructor.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticationActionModule_ProvideEyeMethodFactory implements Factory<AuthenticationMethod> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideEyeMethodFactory(AuthenticationActionModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod provided = module.provideEyeMethod();
    // When the action's methods have no EYE entry and the lookup yields null, this throws with the
    // quoted message instead of returning null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethod> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideEyeMethodFactory(module);
  }
}
