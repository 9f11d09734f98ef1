/*
 * Fills the twelve injectable fields of an SmsAuthInteractor from Dagger providers: the challenge
 * string, the authentication method and action, the assert, user storage and control-flow support
 * services, the completion, events and authentication listeners, the progress dialog helper, and
 * both the methods presenter and the SMS presenter. The providers are captured once at
 * construction, either directly or through create, and are read only when injection runs.
 * injectMembers sets all twelve fields in one pass, while each static inject method sets a single
 * field from a provider passed in by the caller. Every assignment writes straight into the
 * interactor's fields, so those fields must be visible from this package.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds one provider per field; the providers are final and never replaced after construction, so
 * every injection draws from the same set.
 */
public final class SmsAuthInteractor_MembersInjector implements MembersInjector<SmsAuthInteractor> {
  private final Provider<String> mChallengeProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<MethodsPresenter> mMethodsPresenterProvider;

  /**
   * Provider of the SMS-specific presenter, kept apart from the general methods presenter held in
   * the field before it.
   */
  private final Provider<SmsMethodPresenter> mPresenterProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AuthenticationAction> mAuthActionProvider;

  private final Provider<AuthenticationListener> mAuthListenerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until
   * injectMembers or a static inject method asks for it.
   */
  public SmsAuthInteractor_MembersInjector(Provider<String> mChallengeProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<MethodsPresenter> mMethodsPresenterProvider,
      Provider<SmsMethodPresenter> mPresenterProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<AuthenticationAction> mAuthActionProvider,
      Provider<AuthenticationListener> mAuthListenerProvider) {  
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
    this.mAuthActionProvider = mAuthActionProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
  }

  /**
   * Static entry point that forwards the twelve providers, in the same order, to the constructor
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<SmsAuthInteractor> create(Provider<String> mChallengeProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<MethodsPresenter> mMethodsPresenterProvider,
      Provider<SmsMethodPresenter> mPresenterProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<AuthenticationAction> mAuthActionProvider,
      Provider<AuthenticationListener> mAuthListenerProvider) {  
    return new SmsAuthInteractor_MembersInjector(mChallengeProvider, mMethodProvider, mAssertServiceProvider, mUserStorageServiceProvider, mActionCompletionListenerProvider, mProgressDialogHelperProvider, mMethodsPresenterProvider, mPresenterProvider, mEventsListenerProvider, mCFServicesProvider, mAuthActionProvider, mAuthListenerProvider);
  }

  /**
   * Sets only the completion listener, calling get on the given provider once; the other fields of
   * the instance are left as they are.
   */
  public static void injectMActionCompletionListener(SmsAuthInteractor instance, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider) {
    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
  }

  public static void injectMAssertService(SmsAuthInteractor instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMAuthAction(SmsAuthInteractor instance, Provider<AuthenticationAction> mAuthActionProvider) {
    instance.mAuthAction = mAuthActionProvider.get();
  }

  public static void injectMAuthListener(SmsAuthInteractor instance, Provider<AuthenticationListener> mAuthListenerProvider) {
    instance.mAuthListener = mAuthListenerProvider.get();
  }

  public static void injectMCFServices(SmsAuthInteractor instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    instance.mCFServices = mCFServicesProvider.get();
  }

  /**
   * Sets only the challenge string from the given provider; a null returned by the provider is
   * stored as is.
   */
  public static void injectMChallenge(SmsAuthInteractor instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMEventsListener(SmsAuthInteractor instance, Provider<EventsListener> mEventsListenerProvider) {
    instance.mEventsListener = mEventsListenerProvider.get();
  }

  public static void injectMMethod(SmsAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMMethodsPresenter(SmsAuthInteractor instance, Provider<MethodsPresenter> mMethodsPresenterProvider) {
    instance.mMethodsPresenter = mMethodsPresenterProvider.get();
  }

  public static void injectMPresenter(SmsAuthInteractor instance, Provider<SmsMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMProgressDialogHelper(SmsAuthInteractor instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMUserStorageService(SmsAuthInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  /**
   * Calls get on each of the twelve stored providers once per invocation, so whether the
   * interactor receives a fresh or a shared object is decided by each binding's scope, not here.
   */
  @Override
  public void injectMembers(SmsAuthInteractor instance) {
    // Rejects a null target up front with a NullPointerException and a fixed message, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if a provider throws partway, the fields before it
    // stay set and the ones after it keep their previous values.
    instance.mChallenge = mChallengeProvider.get();
    instance.mMethod = mMethodProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mMethodsPresenter = mMethodsPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    instance.mAuthAction = mAuthActionProvider.get();
    instance.mAuthListener = mAuthListenerProvider.get();
  }
}
