/*
 * Dagger members injector for OtpAuthInteractor. It holds one Provider per injected field and, in
 * injectMembers, assigns every field from its provider. The static injectM helpers set a single
 * field from a given provider. Providers are only called at injection time, so whether two
 * injections share an object depends on each provider's scope, not on this class.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.otp;

import android.content.Context;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner.CompletionListener;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtpAuthInteractor_MembersInjector implements MembersInjector<OtpAuthInteractor> {
  /**
   * Any Provider of String fits this type, so the code that builds the injector decides which
   * challenge binding is used.
   */
  private final Provider<String> mChallengeProvider;
  private final Provider<AuthenticationMethodOTP> mMethodProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<CompletionListener> mActionCompletionListenerProvider;
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
  private final Provider<MethodsPresenter> mMethodsPresenterProvider;
  private final Provider<OtpMethodPresenter> mPresenterProvider;
  private final Provider<EventsListener> mEventsListenerProvider;
  private final Provider<ControlFlowSupportServices> mCFServicesProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<AuthenticationAction> mAuthActionProvider;
  private final Provider<AuthenticationListener> mAuthListenerProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public OtpAuthInteractor_MembersInjector(Provider<String> mChallengeProvider, Provider<AuthenticationMethodOTP> mMethodProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<CompletionListener> mActionCompletionListenerProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<OtpMethodPresenter> mPresenterProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<Context> mContextProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider) {  
    this.mChallengeProvider = mChallengeProvider;
    this.mMethodProvider = mMethodProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mActionCompletionListenerProvider = mActionCompletionListenerProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mMethodsPresenterProvider = mMethodsPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthActionProvider = mAuthActionProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
  }

  @Override
  public void injectMembers(OtpAuthInteractor instance) {
    // A null target is rejected before any provider is called, so no provider work is wasted.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");    }
    // Assigns all thirteen fields in declaration order, calling each provider's get once per
    // injection. If one provider throws, the fields before it are already set and the rest keep
    // their old values, which are null on a fresh instance.
    instance.mChallenge = mChallengeProvider.get();    instance.mMethod = mMethodProvider.get();    instance.mAssertService = mAssertServiceProvider.get();    instance.mUserStorageService = mUserStorageServiceProvider.get();    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();    instance.mMethodsPresenter = mMethodsPresenterProvider.get();    instance.mPresenter = mPresenterProvider.get();    instance.mEventsListener = mEventsListenerProvider.get();    instance.mCFServices = mCFServicesProvider.get();    instance.mContext = mContextProvider.get();    instance.mAuthAction = mAuthActionProvider.get();    instance.mAuthListener = mAuthListenerProvider.get();  }

  /**
   * Forwards the providers in the same order as the constructor. Each parameter except the two
   * that share no other type has a distinct Provider type, so most misorderings fail to compile.
   */
  public static MembersInjector<OtpAuthInteractor> create(Provider<String> mChallengeProvider, Provider<AuthenticationMethodOTP> mMethodProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<CompletionListener> mActionCompletionListenerProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<OtpMethodPresenter> mPresenterProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<Context> mContextProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider) {
    return new OtpAuthInteractor_MembersInjector(mChallengeProvider, mMethodProvider, mAssertServiceProvider, mUserStorageServiceProvider, mActionCompletionListenerProvider, mProgressDialogHelperProvider, mMethodsPresenterProvider, mPresenterProvider, mEventsListenerProvider, mCFServicesProvider, mContextProvider, mAuthActionProvider, mAuthListenerProvider);
  }

  /**
   * Sets only the completion listener, from the given provider, leaving every other field
   * untouched; useful for replacing one dependency.
   */
  public static void injectMActionCompletionListener(OtpAuthInteractor instance, Provider<CompletionListener> mActionCompletionListenerProvider) {
    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
  }

  /**
   * Replaces only the assertion service that both requests are sent through.
   */
  public static void injectMAssertService(OtpAuthInteractor instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  /**
   * Replaces only the action whose allMethodsUnavailable check runs after a lock.
   */
  public static void injectMAuthAction(OtpAuthInteractor instance, Provider<AuthenticationAction> mAuthActionProvider) {
    instance.mAuthAction = mAuthActionProvider.get();
  }

  /**
   * Replaces only the listener that receives the all-locked failure.
   */
  public static void injectMAuthListener(OtpAuthInteractor instance, Provider<AuthenticationListener> mAuthListenerProvider) {
    instance.mAuthListener = mAuthListenerProvider.get();
  }

  /**
   * Replaces only the services that map non-network errors to action errors.
   */
  public static void injectMCFServices(OtpAuthInteractor instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    instance.mCFServices = mCFServicesProvider.get();
  }

  /**
   * Any String provider is accepted here; the caller must supply the challenge value, because it
   * is sent with both assertions.
   */
  public static void injectMChallenge(OtpAuthInteractor instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  /**
   * Replaces only the context used to load the SMS and email message formats.
   */
  public static void injectMContext(OtpAuthInteractor instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  /**
   * The provider may yield null; the interactor checks for that before using this listener.
   */
  public static void injectMEventsListener(OtpAuthInteractor instance, Provider<EventsListener> mEventsListenerProvider) {
    instance.mEventsListener = mEventsListenerProvider.get();
  }

  /**
   * Replacing the method also changes which channel, assertion id and locked flag start and the
   * requests read.
   */
  public static void injectMMethod(OtpAuthInteractor instance, Provider<AuthenticationMethodOTP> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Replaces only the presenter that switches between the method, locked, user and method-choice
   * screens.
   */
  public static void injectMMethodsPresenter(OtpAuthInteractor instance, Provider<MethodsPresenter> mMethodsPresenterProvider) {
    instance.mMethodsPresenter = mMethodsPresenterProvider.get();
  }

  /**
   * Replaces only the OTP screen presenter that shows messages and errors.
   */
  public static void injectMPresenter(OtpAuthInteractor instance, Provider<OtpMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Replaces only the helper that shows and dismisses the progress dialog around each request.
   */
  public static void injectMProgressDialogHelper(OtpAuthInteractor instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  /**
   * Replaces only the storage that supplies the user and device id sent with each assertion.
   */
  public static void injectMUserStorageService(OtpAuthInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
