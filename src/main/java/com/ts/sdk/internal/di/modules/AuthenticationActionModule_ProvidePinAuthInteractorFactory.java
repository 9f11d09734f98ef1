/*
 * Supplies a MethodInteractor from the module's providePinAuthInteractor, feeding it a
 * PinAuthInteractor obtained through pinAuthInteractorProvider at call time. The result is exposed
 * only through the MethodInteractor interface and is null-checked before return.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.pin.PinAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePinAuthInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  private final Provider<PinAuthInteractor> pinAuthInteractorProvider;

  public AuthenticationActionModule_ProvidePinAuthInteractorFactory(
      AuthenticationActionModule module, Provider<PinAuthInteractor> pinAuthInteractorProvider) {  
    this.module = module;
    this.pinAuthInteractorProvider = pinAuthInteractorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // If the provider throws, the module method is not reached. If the module returns null, the
    // next line throws NullPointerException.
    MethodInteractor provided = module.providePinAuthInteractor(pinAuthInteractorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module,
      Provider<PinAuthInteractor> pinAuthInteractorProvider) {  
    return new AuthenticationActionModule_ProvidePinAuthInteractorFactory(module, pinAuthInteractorProvider);
  }
}
