package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Calls the package-private module method, so this class must stay in the module's package.
 */
public final class PatternConfigModule_ProvideAuthenticationMethodFactory implements ProviderFactory<AuthenticationMethod> {
  private final PatternConfigModule module;

  public PatternConfigModule_ProvideAuthenticationMethodFactory(PatternConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod result = module.provideAuthenticationMethod();
    // A null base method stops here with the given message.
    Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static ProviderFactory<AuthenticationMethod> create(PatternConfigModule module) {
    return new PatternConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
