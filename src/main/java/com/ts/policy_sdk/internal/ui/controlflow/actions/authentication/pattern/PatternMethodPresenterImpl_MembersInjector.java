/*
 * Fills the three injected fields of PatternMethodPresenterImpl from Dagger Providers: the method
 * descriptor, the interactor provider and the Android context. injectMembers sets all three on one
 * instance and calls each Provider once. The static helpers each set a single field from a
 * Provider that the caller supplies. The method Provider serves the field that the presenter
 * qualifies with the name pattern.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import android.content.Context;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class PatternMethodPresenterImpl_MembersInjector
    implements MembersInjector<PatternMethodPresenterImpl> {
  /**
   * Supplies the descriptor whose validation rules the presenter checks during enrollment.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * This is a Provider of a MethodInteractor.Provider. get returns the provider object, and the
   * presenter calls get on that object again for each interactor action.
   */
  private final Provider<MethodInteractor.Provider> mInteractorProvider;

  private final Provider<Context> mContextProvider;

  public PatternMethodPresenterImpl_MembersInjector(
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<Context> mContextProvider) {
    this.mMethodProvider = mMethodProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<PatternMethodPresenterImpl> create(
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<Context> mContextProvider) {
    return new PatternMethodPresenterImpl_MembersInjector(
        mMethodProvider, mInteractorProvider, mContextProvider);
  }

  @Override
  public void injectMembers(PatternMethodPresenterImpl instance) {
    // A null target is rejected before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMethod = mMethodProvider.get();
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMMethod(
      PatternMethodPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMInteractorProvider(
      PatternMethodPresenterImpl instance,
      Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMContext(
      PatternMethodPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
