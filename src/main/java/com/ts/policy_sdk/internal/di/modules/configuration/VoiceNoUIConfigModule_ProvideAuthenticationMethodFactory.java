/*
 * Supplies the voice no-UI configuration's AuthenticationMethod to the Dagger graph. Each get()
 * call is passed to the module's provider method, and a null result is rejected.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceNoUIConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final VoiceNoUIConfigModule module;

  public VoiceNoUIConfigModule_ProvideAuthenticationMethodFactory(VoiceNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // The module is called again on every get(); this factory caches nothing, so any reuse depends
    // on how the graph wraps it.
    AuthenticationMethod method = module.provideAuthenticationMethod();
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static Factory<AuthenticationMethod> create(VoiceNoUIConfigModule module) {
    return new VoiceNoUIConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
