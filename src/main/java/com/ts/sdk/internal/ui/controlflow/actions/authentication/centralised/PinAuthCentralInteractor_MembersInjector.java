/*
 * Populates a PinAuthCentralInteractor from twelve providers. The constructor and create only keep
 * the providers; injectMembers, which PinAuthCentralInteractor_Factory calls after the empty
 * constructor, asks each provider for one value and assigns it to the field of the same name. Ten
 * of those fields are not declared in PinAuthCentralInteractor itself, while mMethod and
 * mPresenter are its own @Inject fields, and the two static methods can set each of these two
 * alone.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinAuthCentralInteractor_MembersInjector implements MembersInjector<PinAuthCentralInteractor> {
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;
  private final Provider<MethodsPresenter> mMethodsPresenterProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<EventsListener> mEventsListenerProvider;
  private final Provider<ControlFlowSupportServices> mCFServicesProvider;
  private final Provider<AuthenticationAction> mAuthActionProvider;
  private final Provider<AuthenticationListener> mAuthListenerProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;
  /**
   * Supplies the PIN presenter that the interactor uses for its collect, enroll and error
   * displays.
   */
  private final Provider<PinMethodPresenter> mPresenterProvider;

  /**
   * The arguments are positional; here the method provider precedes the presenter provider, the
   * reverse of the pattern injector, so callers must follow this order.
   */
  public PinAuthCentralInteractor_MembersInjector(Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<String> mChallengeProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<PinMethodPresenter> mPresenterProvider) {  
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
    this.mMethodProvider = mMethodProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PinAuthCentralInteractor instance) {  
    // Throws before touching any provider, so no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order with one get() per provider; calling injectMembers
    // again on the same instance replaces every field with new provider results.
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
    // These two fill the fields declared on PinAuthCentralInteractor; its start, complete and
    // assertion builders dereference mMethod, so this must run before start.
    instance.mMethod = mMethodProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PinAuthCentralInteractor> create(Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider, Provider<MethodsPresenter> mMethodsPresenterProvider, Provider<String> mChallengeProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<AuthenticationAction> mAuthActionProvider, Provider<AuthenticationListener> mAuthListenerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<PinMethodPresenter> mPresenterProvider) {    
    return new PinAuthCentralInteractor_MembersInjector(mAssertServiceProvider, mUserStorageServiceProvider, mProgressDialogHelperProvider, mActionCompletionListenerProvider, mMethodsPresenterProvider, mChallengeProvider, mEventsListenerProvider, mCFServicesProvider, mAuthActionProvider, mAuthListenerProvider, mMethodProvider, mPresenterProvider);
  }

  /**
   * No null check: the provider is queried first, then a null instance throws NullPointerException
   * on the field write.
   */
  public static void injectMMethod(PinAuthCentralInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {    
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Replaces only the presenter; the other eleven fields keep their current values.
   */
  public static void injectMPresenter(PinAuthCentralInteractor instance, Provider<PinMethodPresenter> mPresenterProvider) {    
    instance.mPresenter = mPresenterProvider.get();
  }
}
