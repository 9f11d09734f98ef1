/*
 * Supplies the BlockingOperationListener that OTPNoUIAuthModule received at construction, calling
 * the module on each get().
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPNoUIAuthModule_ProvideBlockingOpListenerFactory implements Factory<BlockingOperationListener> {
  private final OTPNoUIAuthModule module;

  public OTPNoUIAuthModule_ProvideBlockingOpListenerFactory(OTPNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public BlockingOperationListener get() {
    // The module returns its stored field, so every call gives the object passed to its
    // constructor.
    BlockingOperationListener ret = module.provideBlockingOpListener();
    // If that constructor argument was null, each request fails here with NullPointerException.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<BlockingOperationListener> create(OTPNoUIAuthModule module) {
    return new OTPNoUIAuthModule_ProvideBlockingOpListenerFactory(module);
  }
}
