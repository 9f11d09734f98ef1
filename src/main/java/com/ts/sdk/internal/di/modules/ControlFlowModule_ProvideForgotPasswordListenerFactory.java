/*
 * Dagger factory binding ForgotPasswordListener to whatever the module's
 * provideForgotPasswordListener returns on each get().
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.ui.ForgotPasswordListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ControlFlowModule_ProvideForgotPasswordListenerFactory implements Factory<ForgotPasswordListener> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideForgotPasswordListenerFactory(ControlFlowModule module) {  
    this.module = module;
  }

  @Override
  public ForgotPasswordListener get() {    
    // No caching here: every call asks the module again, and a null result throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideForgotPasswordListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordListener> create(ControlFlowModule module) {  
    return new ControlFlowModule_ProvideForgotPasswordListenerFactory(module);
  }
}
