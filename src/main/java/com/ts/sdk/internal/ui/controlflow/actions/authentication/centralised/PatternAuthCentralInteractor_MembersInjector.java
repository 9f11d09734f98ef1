/*
 * Fills the injectable fields of a PatternAuthCentralInteractor from twelve providers held by this
 * object. The constructor and the static create method only store the providers; nothing is
 * fetched until injectMembers runs, which calls get() on each provider once and writes each result
 * into the field of the same name on the instance. PatternAuthCentralInteractor_Factory pairs with
 * this class by constructing the interactor and passing it here. The two static inject methods set
 * only the method and presenter fields, for callers that supply those providers on their own.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PatternAuthCentralInteractor_MembersInjector implements MembersInjector<PatternAuthCentralInteractor> {
  /**
   * Each provider is the source for the interactor field named like it without the Provider
   * suffix; values are fetched at injection time, not when this injector is built.
   */
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;
  private final Provider<MethodsPresenter> mMethodsPresenterProvider;
  /**
   * The only String dependency; it supplies the interactor's challenge value.
   */
  private final Provider<String> mChallengeProvider;
  private final Provider<EventsListener> mEventsListenerProvider;
  private final Provider<ControlFlowSupportServices> mCFServicesProvider;
  private final Provider<AuthenticationAction> mAuthActionProvider;
  private final Provider<AuthenticationListener> mAuthListenerProvider;
  /**
   * Supplies the pattern-specific presenter, typed as PatternMethodPresenter rather than the
   * shared MethodsPresenter that mMethodsPresenterProvider gives.
   */
  private final Provider<PatternMethodPresenter> mPresenterProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * The arguments are positional and must match the call in create; here the presenter provider
   * comes before the method provider, the reverse of the Pin injector's order.
   */
  public PatternAuthCentralInteractor_MembersInjector(Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<String> mChallengeProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<PatternMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {  
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mActionCompletionListenerProvider = mActionCompletionListenerProvider;
    this.mMethodsPresenterProvider = mMethodsPresenterProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mAuthActionProvider = mAuthActionProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMethodProvider = mMethodProvider;
  }

  @Override
  public void injectMembers(PatternAuthCentralInteractor instance) {  
    // Rejects null before any provider is queried, so a failed call creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call; whether two interactors share a dependency depends on what
    // each provider returns, not on this class. The fields are written directly, so the interactor
    // must keep them visible to this package.
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
    instance.mMethodsPresenter = mMethodsPresenterProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    instance.mAuthAction = mAuthActionProvider.get();
    instance.mAuthListener = mAuthListenerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  public static MembersInjector<PatternAuthCentralInteractor> create(Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<String> mChallengeProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<PatternMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider) {    
    return new PatternAuthCentralInteractor_MembersInjector(mAssertServiceProvider, mUserStorageServiceProvider, mProgressDialogHelperProvider, mActionCompletionListenerProvider, mMethodsPresenterProvider, mChallengeProvider, mEventsListenerProvider, mCFServicesProvider, mAuthActionProvider, mAuthListenerProvider, mPresenterProvider, mMethodProvider);
  }

  /**
   * Unlike injectMembers there is no null check: Java evaluates the provider call before the field
   * write, so with a null instance the provider is queried and then a NullPointerException is
   * thrown.
   */
  public static void injectMMethod(PatternAuthCentralInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {    
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Same rule as injectMMethod, for the presenter field only; every other field keeps its current
   * value.
   */
  public static void injectMPresenter(PatternAuthCentralInteractor instance, Provider<PatternMethodPresenter> mPresenterProvider) {    
    instance.mPresenter = mPresenterProvider.get();
  }
}
