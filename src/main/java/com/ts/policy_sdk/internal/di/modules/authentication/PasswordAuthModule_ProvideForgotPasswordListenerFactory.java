/*
 * Hands out the ForgotPasswordListener that a PasswordAuthModule was built with. It throws a
 * NullPointerException on get() if that listener is null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.api.ui.ForgotPasswordListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordAuthModule_ProvideForgotPasswordListenerFactory
    implements Factory<ForgotPasswordListener> {
  private final PasswordAuthModule module;

  public PasswordAuthModule_ProvideForgotPasswordListenerFactory(PasswordAuthModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordListener get() {
    ForgotPasswordListener listener = module.provideForgotPasswordListener();
    // The module keeps whatever the constructor received, so a null listener passed there fails
    // only here, when it is first injected.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<ForgotPasswordListener> create(PasswordAuthModule module) {
    return new PasswordAuthModule_ProvideForgotPasswordListenerFactory(module);
  }
}
