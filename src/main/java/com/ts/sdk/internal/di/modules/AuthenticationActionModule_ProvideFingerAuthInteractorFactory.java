/*
 * Supplies a MethodInteractor by pulling a FingerprintAuthInteractor from an injected provider and
 * handing it to the module's provideFingerAuthInteractor method, which decides what is returned.
 * Each get() call repeats both steps and rejects a null result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideFingerAuthInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  private final Provider<FingerprintAuthInteractor> interactorProvider;

  public AuthenticationActionModule_ProvideFingerAuthInteractorFactory(AuthenticationActionModule module,
      Provider<FingerprintAuthInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // The fingerprint interactor is obtained before the module runs. If the provider throws, get()
    // stops before the module method is called.
    MethodInteractor provided = module.provideFingerAuthInteractor(interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module, Provider<FingerprintAuthInteractor> interactorProvider) {  
    return new AuthenticationActionModule_ProvideFingerAuthInteractorFactory(module, interactorProvider);
  }
}
