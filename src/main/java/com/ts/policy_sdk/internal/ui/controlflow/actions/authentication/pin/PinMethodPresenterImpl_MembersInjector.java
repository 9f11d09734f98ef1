/*
 * Fills the two @Inject fields of PinMethodPresenterImpl from Dagger providers. injectMembers
 * resolves both providers on each call and assigns the results directly to the package-visible
 * fields. The static inject methods each set one field from a given provider, and create wraps
 * both providers in a new injector.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinMethodPresenterImpl_MembersInjector implements MembersInjector<PinMethodPresenterImpl> {
  private final Provider<MethodInteractor.Provider> mInteractorProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  public PinMethodPresenterImpl_MembersInjector(
      Provider<MethodInteractor.Provider> mInteractorProvider, Provider<AuthenticationMethod> mMethodProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.mMethodProvider = mMethodProvider;
  }

  @Override
  public void injectMembers(PinMethodPresenterImpl instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so a provider that returns new objects
    // gives every presenter its own.
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  public static MembersInjector<PinMethodPresenterImpl> create(
      Provider<MethodInteractor.Provider> mInteractorProvider, Provider<AuthenticationMethod> mMethodProvider) {
    return new PinMethodPresenterImpl_MembersInjector(mInteractorProvider, mMethodProvider);    
  }

  public static void injectMInteractorProvider(
      PinMethodPresenterImpl instance, Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMMethod(
      PinMethodPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
