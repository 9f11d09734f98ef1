/*
 * Supplies the multistep auth listener as a dependency-injection binding by passing each get()
 * call on to the module's provideAuthListener and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceNoUIAuthModule_ProvideAuthListenerFactory implements Factory<MultistepAuthObjectListener> {
  private final FaceNoUIAuthModule module;

  public FaceNoUIAuthModule_ProvideAuthListenerFactory(FaceNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public MultistepAuthObjectListener get() {
    // Nothing is cached here, so every get() calls the module again, and whether callers share one
    // listener depends on the module's method.
    MultistepAuthObjectListener ret = module.provideAuthListener();
    // A null from the module throws NullPointerException with this message, so a null listener
    // never reaches an injection site.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MultistepAuthObjectListener> create(FaceNoUIAuthModule module) {
    return new FaceNoUIAuthModule_ProvideAuthListenerFactory(module);
  }
}
