/*
 * Fills the seven injected fields of an OTP interactor, each from its own provider. injectMembers
 * reads every provider once per call, so each instance gets whatever its providers return at that
 * moment. The static injectM helpers each set one field from a given provider and leave the rest
 * as they were. create builds an injector from the seven providers, passed in the same order as
 * the constructor takes them.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OTPNoUIAuthInteractor_MembersInjector implements MembersInjector<OTPNoUIAuthInteractor> {
  /**
   * Providers are stored instead of their values, so values are fetched at injection time and not
   * when the injector is built.
   */
  private final Provider<AuthenticationMethodOTP> mMethodProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  /**
   * The only String provider here. Whichever provider the caller passes in becomes the challenge,
   * with no check on its binding name.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Arguments are matched by position, and create passes them in this same order.
   */
  public OTPNoUIAuthInteractor_MembersInjector(
      Provider<AuthenticationMethodOTP> mMethodProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<String> mChallengeProvider, 
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mMethodProvider = mMethodProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public void injectMembers(OTPNoUIAuthInteractor instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment reads only its own provider, so no field depends on another being set first.
    instance.mMethod = mMethodProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static MembersInjector<OTPNoUIAuthInteractor> create(
      Provider<AuthenticationMethodOTP> mMethodProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<String> mChallengeProvider, 
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new OTPNoUIAuthInteractor_MembersInjector(
        mMethodProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mBlockingOpListenerProvider,
        mInteractorListenerProvider,
        mChallengeProvider,
        mErrorHandlerProvider);
  }

  /**
   * Each static helper calls its provider once and writes one field. The other fields keep their
   * current values.
   */
  public static void injectMAssertService(
      OTPNoUIAuthInteractor instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMBlockingOpListener(
      OTPNoUIAuthInteractor instance,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }

  /**
   * Sets only the challenge, for example to re-point one instance at a new challenge without
   * touching its other dependencies.
   */
  public static void injectMChallenge(OTPNoUIAuthInteractor instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMErrorHandler(OTPNoUIAuthInteractor instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMInteractorListener(
      OTPNoUIAuthInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(
      OTPNoUIAuthInteractor instance, Provider<AuthenticationMethodOTP> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMUserStorageService(
      OTPNoUIAuthInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
