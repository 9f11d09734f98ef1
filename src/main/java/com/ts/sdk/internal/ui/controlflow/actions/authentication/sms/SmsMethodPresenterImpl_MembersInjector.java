/*
 * Fills the three injected fields of SmsMethodPresenterImpl, namely the context, the interactor
 * provider and the SMS authentication method, from Dagger providers captured at construction.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import android.content.Context;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SmsMethodPresenterImpl_MembersInjector implements MembersInjector<SmsMethodPresenterImpl> {
  /**
   * A provider of a provider: get on it yields the MethodInteractor.Provider that the presenter
   * then queries on each user action.
   */
  private final Provider<MethodInteractor.Provider> mInteractorProvider;

  /**
   * Feeds the field the presenter declares with the name qualifier sms; the provider type alone
   * does not carry that qualifier.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<Context> mContextProvider;

  public SmsMethodPresenterImpl_MembersInjector(Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider, Provider<Context> mContextProvider) {  
    this.mInteractorProvider = mInteractorProvider;
    this.mMethodProvider = mMethodProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<SmsMethodPresenterImpl> create(
      Provider<MethodInteractor.Provider> mInteractorProvider,
      Provider<AuthenticationMethod> mMethodProvider, Provider<Context> mContextProvider) {  
    return new SmsMethodPresenterImpl_MembersInjector(mInteractorProvider, mMethodProvider, mContextProvider);
  }

  @Override
  public void injectMembers(SmsMethodPresenterImpl instance) {
    // A null target fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order interactor provider, method, context; if one provider throws,
    // the earlier fields stay set.
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mMethod = mMethodProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Each static helper sets just one field, leaving the others untouched.
   */
  public static void injectMContext(SmsMethodPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMInteractorProvider(SmsMethodPresenterImpl instance, Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMMethod(SmsMethodPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
