/*
 * Sets the two injected fields of a FingerprintMethodPresenterImpl, the interactor provider and
 * the fingerprint method. It fetches one value from each Provider per injectMembers call, after a
 * null check on the target. The static helpers set one field alone.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FingerprintMethodPresenterImpl_MembersInjector
    implements MembersInjector<FingerprintMethodPresenterImpl> {
  /**
   * A provider of a provider: the outer one is read once at injection, and the presenter then
   * calls get on the inner MethodInteractor.Provider on each click.
   */
  private final Provider<MethodInteractor.Provider> mInteractorProvider;

  /**
   * Must be the binding named fingerprint; the type alone cannot enforce that qualifier.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  public FingerprintMethodPresenterImpl_MembersInjector(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.mMethodProvider = mMethodProvider;
  }

  @Override
  public void injectMembers(FingerprintMethodPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Package-private fields are assigned directly, which works because this injector shares their
    // package.
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  public static MembersInjector<FingerprintMethodPresenterImpl> create(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    return new FingerprintMethodPresenterImpl_MembersInjector(mInteractorProvider, mMethodProvider);
  }

  public static void injectMInteractorProvider(
      FingerprintMethodPresenterImpl instance,
      Provider<MethodInteractor.Provider> mInteractorProvider) {
    // Sets only the interactor provider, for callers that need that single field.
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMMethod(
      FingerprintMethodPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
