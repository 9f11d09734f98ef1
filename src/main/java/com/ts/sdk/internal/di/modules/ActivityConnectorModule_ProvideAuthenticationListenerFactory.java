/*
 * Hands out the module's activity as an AuthenticationListener on each get(), refusing null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.api.ui.AuthenticationListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideAuthenticationListenerFactory implements Factory<AuthenticationListener> {
  private final ActivityConnectorModule module;

  public ActivityConnectorModule_ProvideAuthenticationListenerFactory(
      ActivityConnectorModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationListener get() {
    // Two failures are possible here. The module's cast throws ClassCastException when the
    // activity is not an AuthenticationListener. The null check below throws NullPointerException
    // when the stored activity is null.
    AuthenticationListener provided = module.provideAuthenticationListener();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationListener> create(ActivityConnectorModule module) {
    return new ActivityConnectorModule_ProvideAuthenticationListenerFactory(module);
  }
}
