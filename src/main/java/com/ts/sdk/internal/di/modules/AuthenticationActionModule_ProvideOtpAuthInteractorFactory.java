/*
 * Supplies a MethodInteractor built by the module's provideOtpAuthInteractor from an
 * OtpAuthInteractor fetched through the stored provider. Each get() repeats the fetch and the
 * module call, then applies a non-null check.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.otp.OtpAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideOtpAuthInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  private final Provider<OtpAuthInteractor> interactorProvider;

  public AuthenticationActionModule_ProvideOtpAuthInteractorFactory(AuthenticationActionModule module,
      Provider<OtpAuthInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // The result is typed as the MethodInteractor interface, so consumers of this binding cannot
    // reach OtpAuthInteractor-specific members without a cast.
    MethodInteractor provided = module.provideOtpAuthInteractor(interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module, Provider<OtpAuthInteractor> interactorProvider) {  
    return new AuthenticationActionModule_ProvideOtpAuthInteractorFactory(module, interactorProvider);
  }
}
