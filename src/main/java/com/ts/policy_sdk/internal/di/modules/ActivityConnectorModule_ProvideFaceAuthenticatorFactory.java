/*
 * Produces the InteractiveUserAuthenticator binding that the module names "FACE". It takes an
 * IIYFaceAuthenticator from the injected provider and passes it to provideFaceAuthenticator. The
 * factory stores only the module and that provider, and create builds it from them.
 */
package com.ts.policy_sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideFaceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
  private final ActivityConnectorModule module;

  private final Provider<IIYFaceAuthenticator> iiyFaceAuthenticatorProvider;

  public ActivityConnectorModule_ProvideFaceAuthenticatorFactory(ActivityConnectorModule module,
      Provider<IIYFaceAuthenticator> iiyFaceAuthenticatorProvider) {
    this.module = module;
    this.iiyFaceAuthenticatorProvider = iiyFaceAuthenticatorProvider;
  }

  @Override
  public InteractiveUserAuthenticator get() {
    // The module returns the provider's instance as the interface type. The null check means a
    // null authenticator fails with NullPointerException at this point instead of being injected.
    return Preconditions.checkNotNull(module.provideFaceAuthenticator(iiyFaceAuthenticatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveUserAuthenticator> create(ActivityConnectorModule module,
      Provider<IIYFaceAuthenticator> iiyFaceAuthenticatorProvider) {
    return new ActivityConnectorModule_ProvideFaceAuthenticatorFactory(module, iiyFaceAuthenticatorProvider);
  }
}
