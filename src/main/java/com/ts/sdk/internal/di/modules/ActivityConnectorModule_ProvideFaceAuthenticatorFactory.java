/*
 * Supplies the "FACE" InteractiveUserAuthenticator binding. Each get() pulls an
 * IIYFaceAuthenticator from its provider and routes it through the module, which returns it
 * unchanged.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideFaceAuthenticatorFactory implements Factory<InteractiveUserAuthenticator> {
  private final ActivityConnectorModule module;
  /**
   * Queried on every get(). Whether callers share one authenticator depends on this provider's
   * scoping, not on this factory.
   */
  private final Provider<IIYFaceAuthenticator> _authProvider;

  public ActivityConnectorModule_ProvideFaceAuthenticatorFactory(ActivityConnectorModule module,
      Provider<IIYFaceAuthenticator> _authProvider) {
    this.module = module;
    this._authProvider = _authProvider;
  }

  @Override
  public InteractiveUserAuthenticator get() {
    // A null authenticator passes straight through the module and is then rejected by checkNotNull
    // with NullPointerException.
    InteractiveUserAuthenticator provided = module.provideFaceAuthenticator(_authProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper that only wraps the constructor.
   */
  public static Factory<InteractiveUserAuthenticator> create(ActivityConnectorModule module,
      Provider<IIYFaceAuthenticator> _authProvider) {
    return new ActivityConnectorModule_ProvideFaceAuthenticatorFactory(module, _authProvider);
  }
}
