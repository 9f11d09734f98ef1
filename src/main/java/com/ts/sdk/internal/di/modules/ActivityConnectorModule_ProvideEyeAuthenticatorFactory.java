/*
 * Supplies the "EYE" UserAuthenticator binding. On each get() it takes an EyeVerifyAuthenticator
 * from the injected provider and passes it through the module, which returns it unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideEyeAuthenticatorFactory implements Factory<UserAuthenticator> {
  private final ActivityConnectorModule module;
  /**
   * Source of the concrete authenticator. It is queried once per get(), so repeated calls return
   * whatever this provider yields each time.
   */
  private final Provider<EyeVerifyAuthenticator> _authenticatorProvider;

  public ActivityConnectorModule_ProvideEyeAuthenticatorFactory(ActivityConnectorModule module,
      Provider<EyeVerifyAuthenticator> _authenticatorProvider) {
    this.module = module;
    this._authenticatorProvider = _authenticatorProvider;
  }

  @Override
  public UserAuthenticator get() {
    // Fetch, delegate, then check. A null authenticator from the provider flows through the module
    // and causes checkNotNull to throw NullPointerException.
    UserAuthenticator provided = module.provideEyeAuthenticator(_authenticatorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper equivalent to the two-argument constructor.
   */
  public static Factory<UserAuthenticator> create(ActivityConnectorModule module,
      Provider<EyeVerifyAuthenticator> _authenticatorProvider) {
    return new ActivityConnectorModule_ProvideEyeAuthenticatorFactory(module, _authenticatorProvider);
  }
}
