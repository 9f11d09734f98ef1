/*
 * Fills every injected field of an OTPAuthInteractor from nine providers, one per field. Seven
 * fields belong to the no-UI OTP interactor and are set through that class's static injector
 * helpers. The presenter and context declared in OTPAuthInteractor are assigned directly. The
 * factory calls injectMembers right after the no-argument constructor. The static helpers at the
 * end set a single field each from its provider.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import android.content.Context;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OTPAuthInteractor_MembersInjector implements MembersInjector<OTPAuthInteractor> {
  /**
   * Providers are kept rather than their values, so each injectMembers call invokes get() on all
   * nine and the objects can differ between instances.
   */
  private final Provider<AuthenticationMethodOTP> mMethodProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  /**
   * Plain String provider, handed to the base injector's injectMChallenge helper.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<OtpMethodPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public OTPAuthInteractor_MembersInjector(
      Provider<AuthenticationMethodOTP> mMethodProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<OtpMethodPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {  
    this.mMethodProvider = mMethodProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<OTPAuthInteractor> create(
      Provider<AuthenticationMethodOTP> mMethodProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<OtpMethodPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {  
    return new OTPAuthInteractor_MembersInjector(
        mMethodProvider, mAssertServiceProvider, mUserStorageServiceProvider, mBlockingOpListenerProvider, mInteractorListenerProvider, mChallengeProvider, mErrorHandlerProvider, mPresenterProvider, mContextProvider);
  }

  @Override
  public void injectMembers(OTPAuthInteractor instance) {  
    // A null instance is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the two fields declared in OTPAuthInteractor.
    OTPNoUIAuthInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    OTPNoUIAuthInteractor_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    OTPNoUIAuthInteractor_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    OTPNoUIAuthInteractor_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    OTPNoUIAuthInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    OTPNoUIAuthInteractor_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    OTPNoUIAuthInteractor_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // These fields are package-private, so this injector, in the same package, assigns them
    // directly.
    instance.mPresenter = mPresenterProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only the presenter from one get() call and leaves every other field untouched.
   */
  public static void injectMPresenter(OTPAuthInteractor instance, Provider<OtpMethodPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Like injectMPresenter, but for the context field.
   */
  public static void injectMContext(OTPAuthInteractor instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
}
