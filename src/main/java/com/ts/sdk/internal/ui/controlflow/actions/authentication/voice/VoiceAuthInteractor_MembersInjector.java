/*
 * Fills the injected fields of a VoiceAuthInteractor from fifteen providers held since
 * construction. injectMembers first sets the base-class fields through
 * MethodAuthInteractorBase_MembersInjector's static helpers, then sets the five fields that
 * VoiceAuthInteractor declares, calling get() on each provider at injection time rather than at
 * construction. create() is a static way to build the injector with the same arguments. The static
 * inject* methods at the end each set one subclass field, for callers that inject fields one at a
 * time.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.voice;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceAuthInteractor_MembersInjector
    implements MembersInjector<VoiceAuthInteractor> {
  /**
   * The first eleven providers feed base-class fields. The last four, plus the progress-dialog
   * provider, feed fields that VoiceAuthInteractor declares.
   */
  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  /**
   * This provider is read twice per injection: once for the base-class field and once for
   * VoiceAuthInteractor's own mProgressDialogHelper.
   */
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

  private final Provider<MethodsPresenter> mMethodsPresenterProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AuthenticationAction> mAuthActionProvider;

  private final Provider<AuthenticationListener> mAuthListenerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<VoiceMethodPresenter> mPresenterProvider;

  private final Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Only stores the providers; none is called until injectMembers or an inject* helper runs.
   */
  public VoiceAuthInteractor_MembersInjector(
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
      Provider<MethodsPresenter> mMethodsPresenterProvider,
      Provider<String> mChallengeProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<AuthenticationAction> mAuthActionProvider,
      Provider<AuthenticationListener> mAuthListenerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<VoiceMethodPresenter> mPresenterProvider,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
      Provider<Context> mContextProvider) {
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mActionCompletionListenerProvider = mActionCompletionListenerProvider;
    this.mMethodsPresenterProvider = mMethodsPresenterProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mAuthActionProvider = mAuthActionProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mVoiceAuthenticatorProvider = mVoiceAuthenticatorProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(VoiceAuthInteractor instance) {
    // Fails with an explicit message before any provider is read, so a null instance never
    // triggers partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass fields below.
    MethodAuthInteractorBase_MembersInjector.injectMAssertService(
        instance, mAssertServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(
        instance, mUserStorageServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMProgressDialogHelper(
        instance, mProgressDialogHelperProvider);
    MethodAuthInteractorBase_MembersInjector.injectMActionCompletionListener(
        instance, mActionCompletionListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMMethodsPresenter(
        instance, mMethodsPresenterProvider);
    MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEventsListener(
        instance, mEventsListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAuthAction(instance, mAuthActionProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);
    // Each get() below runs once per injection, so whether two injected interactors share an
    // object depends on how the provider is scoped.
    instance.mMethod = mMethodProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    // This is the second get() on the progress-dialog provider; the first was for the base-class
    // field above, so the two fields hold whatever those two calls returned.
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every provider type here is
   * distinct, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<VoiceAuthInteractor> create(
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
      Provider<MethodsPresenter> mMethodsPresenterProvider,
      Provider<String> mChallengeProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<AuthenticationAction> mAuthActionProvider,
      Provider<AuthenticationListener> mAuthListenerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<VoiceMethodPresenter> mPresenterProvider,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
      Provider<Context> mContextProvider) {
    return new VoiceAuthInteractor_MembersInjector(
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mProgressDialogHelperProvider,
        mActionCompletionListenerProvider,
        mMethodsPresenterProvider,
        mChallengeProvider,
        mEncryptorProvider,
        mEventsListenerProvider,
        mCFServicesProvider,
        mAuthActionProvider,
        mAuthListenerProvider,
        mMethodProvider,
        mPresenterProvider,
        mVoiceAuthenticatorProvider,
        mContextProvider);
  }

  /**
   * Unlike injectMembers, these helpers do not check for null, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectMContext(
      VoiceAuthInteractor instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMMethod(
      VoiceAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMPresenter(
      VoiceAuthInteractor instance, Provider<VoiceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMProgressDialogHelper(
      VoiceAuthInteractor instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMVoiceAuthenticator(
      VoiceAuthInteractor instance,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider) {
    // Calls get() immediately, so a later change in what the provider returns does not reach an
    // instance that was already injected.
    instance.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
  }
}
