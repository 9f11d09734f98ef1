/*
 * Fills an EyeAuthInteractor's injected fields from Dagger providers, holding one provider for
 * each of the fifteen fields. injectMembers first sets the eleven base-class fields through
 * MethodAuthInteractorBase_MembersInjector and then assigns the four eye-specific fields directly.
 * Every field receives provider.get() at injection time, so whether instances are shared depends
 * on each binding's scope, not on this class. create builds an injector from the same fifteen
 * providers in the same order. The static single-field methods let other injectors set one eye
 * field at a time.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeAuthInteractor_MembersInjector
    implements MembersInjector<EyeAuthInteractor> {
  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

  private final Provider<MethodsPresenter> mMethodsPresenterProvider;

  /**
   * Supplies the base class's challenge string; a plain String binding, so the right one must be
   * chosen where this injector is created.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AuthenticationAction> mAuthActionProvider;

  private final Provider<AuthenticationListener> mAuthListenerProvider;

  /**
   * The field's "eye" qualifier is not visible here; whoever calls create must pass the provider
   * for that qualified binding.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<EyeMethodPresenter> mPresenterProvider;

  private final Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider;

  /**
   * Likewise must be the provider for the "EYE"-qualified authenticator binding that the field
   * declares.
   */
  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;

  /**
   * Parameters are positional: swapping two providers of the same type, such as the two
   * presenters, would compile but wire the wrong objects.
   */
  public EyeAuthInteractor_MembersInjector(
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
      Provider<EyeMethodPresenter> mPresenterProvider,
      Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider) {  
    // Only stores the providers; none is called here, so no dependency is created until
    // injectMembers runs.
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
    this.mOverlayPresenterProvider = mOverlayPresenterProvider;  
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
  }

  @Override
  public void injectMembers(EyeAuthInteractor instance) {  
    // Fails early with a clear message instead of a later null dereference inside one of the
    // inject calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Base-class fields are set before the subclass fields, each by its own provider.get() call.
    MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMProgressDialogHelper(instance, mProgressDialogHelperProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMActionCompletionListener(instance, mActionCompletionListenerProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMMethodsPresenter(instance, mMethodsPresenterProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMEventsListener(instance, mEventsListenerProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMAuthAction(instance, mAuthActionProvider); 
    MethodAuthInteractorBase_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);  
    // Direct assignment works because these fields are package-private and this class is in the
    // same package.
    instance.mMethod = mMethodProvider.get();  
    instance.mPresenter = mPresenterProvider.get();  
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();  
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  public static MembersInjector<EyeAuthInteractor> create(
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
      Provider<EyeMethodPresenter> mPresenterProvider,
      Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    // Arguments follow the constructor's order exactly; create adds nothing beyond that call.
    return new EyeAuthInteractor_MembersInjector(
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
        mOverlayPresenterProvider,
        mEyeAuthenticatorProvider);
  }

  /**
   * Sets only mMethod, calling the provider once, and leaves every other field as it is.
   */
  public static void injectMMethod(
      EyeAuthInteractor instance,
      Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Sets only mPresenter from one provider.get() call.
   */
  public static void injectMPresenter(
      EyeAuthInteractor instance,
      Provider<EyeMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mEyeAuthenticator; the provider passed in must give the "EYE"-qualified
   * authenticator.
   */
  public static void injectMEyeAuthenticator(
      EyeAuthInteractor instance,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  /**
   * Sets only mOverlayPresenter, the overlay that setToCollect hides.
   */
  public static void injectMOverlayPresenter(
      EyeAuthInteractor instance,
      Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
  }
}
