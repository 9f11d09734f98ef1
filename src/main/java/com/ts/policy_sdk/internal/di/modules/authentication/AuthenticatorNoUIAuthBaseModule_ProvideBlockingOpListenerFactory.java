/*
 * Dagger Factory for the BlockingOperationListener. Each get() delegates to
 * provideBlockingOpListener and so reads the authenticator at that moment. A null listener is
 * rejected with a NullPointerException. FaceNoUIAuthModule reads the same authenticator value
 * through a cast for its own listener binding.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory
    implements Factory<BlockingOperationListener> {
  private final AuthenticatorNoUIAuthBaseModule module;

  public AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory(
      AuthenticatorNoUIAuthBaseModule module) {
    this.module = module;
  }

  @Override
  public BlockingOperationListener get() {
    BlockingOperationListener listener = module.provideBlockingOpListener();
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static Factory<BlockingOperationListener> create(
      AuthenticatorNoUIAuthBaseModule module) {
    return new AuthenticatorNoUIAuthBaseModule_ProvideBlockingOpListenerFactory(module);
  }
}
