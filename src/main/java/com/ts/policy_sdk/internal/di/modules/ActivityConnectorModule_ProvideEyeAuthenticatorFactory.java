/*
 * Produces the UserAuthenticator binding that the module names "EYE". It takes an
 * EyeVerifyAuthenticator from the injected provider and hands it to provideEyeAuthenticator. Only
 * the module and provider are stored, and create is the static entry point that wires them.
 */
package com.ts.policy_sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideEyeAuthenticatorFactory implements Factory<UserAuthenticator> {
  private final ActivityConnectorModule module;

  private final Provider<EyeVerifyAuthenticator> eyeVerifyAuthenticatorProvider;

  public ActivityConnectorModule_ProvideEyeAuthenticatorFactory(ActivityConnectorModule module,
      Provider<EyeVerifyAuthenticator> eyeVerifyAuthenticatorProvider) {
    this.module = module;
    this.eyeVerifyAuthenticatorProvider = eyeVerifyAuthenticatorProvider;
  }

  @Override
  public UserAuthenticator get() {
    // The module method returns its argument, so the result is the provider's instance typed as
    // UserAuthenticator. A null from the provider triggers NullPointerException here.
    return Preconditions.checkNotNull(module.provideEyeAuthenticator(eyeVerifyAuthenticatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAuthenticator> create(ActivityConnectorModule module,
      Provider<EyeVerifyAuthenticator> eyeVerifyAuthenticatorProvider) {
    return new ActivityConnectorModule_ProvideEyeAuthenticatorFactory(module, eyeVerifyAuthenticatorProvider);
  }
}
