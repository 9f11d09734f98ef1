/*
 * Adapts AuthenticatorNoUIConfigBaseModule.provideBlockingOpListener() to a Factory, fetching the
 * authenticator's registration blocking-operation listener on each get().
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.api.ui.BlockingOperationListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory implements Factory<BlockingOperationListener> {
  private final AuthenticatorNoUIConfigBaseModule module;

  public AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory(AuthenticatorNoUIConfigBaseModule module) {
    this.module = module;
  }

  @Override
  public BlockingOperationListener get() {  
    // The listener is read from the authenticator on each call, so if the authenticator returns
    // null at that moment, injection fails here instead of handing out null.
    return Preconditions.checkNotNull(
    module.provideBlockingOpListener(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlockingOperationListener> create(AuthenticatorNoUIConfigBaseModule module) {  
    return new AuthenticatorNoUIConfigBaseModule_ProvideBlockingOpListenerFactory(module);
  }
}
