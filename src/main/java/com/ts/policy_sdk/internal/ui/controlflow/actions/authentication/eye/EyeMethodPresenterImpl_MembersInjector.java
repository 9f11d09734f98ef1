/*
 * Fills EyeMethodPresenterImpl's two injected fields, the interactor provider and the
 * authentication method, each from its own Provider. The whole set can be injected through the
 * MembersInjector interface, or one field at a time through the static helpers. This class does
 * not apply the field's "eye" qualifier itself; the caller passes in whichever
 * AuthenticationMethod provider it has chosen.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeMethodPresenterImpl_MembersInjector
    implements MembersInjector<EyeMethodPresenterImpl> {
  /**
   * Its get() yields a MethodInteractor.Provider, which the presenter then queries again on each
   * user action.
   */
  private final Provider<MethodInteractor.Provider> mInteractorProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;

  public EyeMethodPresenterImpl_MembersInjector(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.mMethodProvider = mMethodProvider;
  }

  public static MembersInjector<EyeMethodPresenterImpl> create(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    return new EyeMethodPresenterImpl_MembersInjector(mInteractorProvider, mMethodProvider);
  }

  @Override
  public void injectMembers(EyeMethodPresenterImpl instance) {
    // A null instance fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set from fresh get() calls on each injection; their order has no effect
    // because neither value depends on the other.
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Sets only the interactor field and leaves mMethod untouched.
   */
  public static void injectMInteractorProvider(
      EyeMethodPresenterImpl instance,
      Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  /**
   * Sets only mMethod and leaves the interactor field untouched.
   */
  public static void injectMMethod(
      EyeMethodPresenterImpl instance,
      Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
