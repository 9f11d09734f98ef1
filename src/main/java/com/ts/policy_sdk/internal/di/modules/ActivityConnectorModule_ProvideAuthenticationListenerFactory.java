/*
 * Adapts ActivityConnectorModule.provideAuthenticationListener to a Dagger Factory and returns the
 * module's Activity cast to AuthenticationListener.
 */
package com.ts.policy_sdk.internal.di.modules;

import com.ts.policy_sdk.api.core.AuthenticationListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideAuthenticationListenerFactory implements Factory<AuthenticationListener> {
  private final ActivityConnectorModule module;

  public ActivityConnectorModule_ProvideAuthenticationListenerFactory(ActivityConnectorModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationListener get() {
    // Two failures can surface here. The module's cast throws ClassCastException if the Activity
    // lacks the interface, and a null Activity gives NullPointerException.
    return Preconditions.checkNotNull(module.provideAuthenticationListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationListener> create(ActivityConnectorModule module) {
    return new ActivityConnectorModule_ProvideAuthenticationListenerFactory(module);
  }
}
