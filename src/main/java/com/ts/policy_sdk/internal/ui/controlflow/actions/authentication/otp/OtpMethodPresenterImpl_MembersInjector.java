/*
 * Fills both @Inject fields of OtpMethodPresenterImpl from javax.inject providers. injectMembers
 * resolves each provider on every call, so each injected instance receives whatever the providers
 * yield at that moment. The static inject methods each resolve one provider and set one field,
 * without the null check.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtpMethodPresenterImpl_MembersInjector implements MembersInjector<OtpMethodPresenterImpl> {
  private final Provider<MethodInteractor.Provider> mInteractorProvider;
  private final Provider<AuthenticationMethodOTP> mMethodProvider;

  public OtpMethodPresenterImpl_MembersInjector(Provider<MethodInteractor.Provider> mInteractorProvider, Provider<AuthenticationMethodOTP> mMethodProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.mMethodProvider = mMethodProvider;
  }

  @Override
  public void injectMembers(OtpMethodPresenterImpl instance) {
    // A null target is rejected before any provider is called or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInteractorProvider = mInteractorProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  public static MembersInjector<OtpMethodPresenterImpl> create(Provider<MethodInteractor.Provider> mInteractorProvider, Provider<AuthenticationMethodOTP> mMethodProvider) {
    return new OtpMethodPresenterImpl_MembersInjector(mInteractorProvider, mMethodProvider);
  }

  public static void injectMInteractorProvider(OtpMethodPresenterImpl instance, Provider<MethodInteractor.Provider> mInteractorProvider) {
    instance.mInteractorProvider = mInteractorProvider.get();
  }

  public static void injectMMethod(OtpMethodPresenterImpl instance, Provider<AuthenticationMethodOTP> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
