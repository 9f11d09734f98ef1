/*
 * Fills every injected field of a FingerprintAuthInteractor from Providers. Fourteen providers are
 * stored. Eleven feed fields declared on MethodAuthInteractorBase and are applied through that
 * class's static helpers. The other three feed the fields this subclass declares. Each provider is
 * asked for one value per injectMembers call, at injection time. The constructor and create take
 * the providers in one fixed positional order. Named qualifiers on the interactor's fields are not
 * checked here, so the caller must pass providers bound under the matching names.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FingerprintAuthInteractor_MembersInjector
    implements MembersInjector<FingerprintAuthInteractor> {
  /**
   * This provider and the ten after it feed fields owned by MethodAuthInteractorBase; the base
   * helpers fetch from them during injectMembers.
   */
  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

  private final Provider<MethodsPresenter> mMethodsPresenterProvider;

  /**
   * Any String binding passed here becomes the value of the base field set by injectMChallenge, so
   * which String arrives is decided entirely by the caller.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AuthenticationAction> mAuthActionProvider;

  private final Provider<AuthenticationListener> mAuthListenerProvider;

  /**
   * This provider and the two after it feed the subclass's own fields, set directly after all base
   * fields.
   */
  private final Provider<FingerprintMethodPresenter> mPresenterProvider;

  /**
   * Must be the binding named fingerprint that the field's qualifier asks for; a differently named
   * AuthenticationMethod has the same type and would be accepted without complaint.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Must be the binding named FINGERPRINT; any UserAuthenticator provider type-checks, so only the
   * caller keeps the qualifier right.
   */
  private final Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider;

  public FingerprintAuthInteractor_MembersInjector(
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
      Provider<FingerprintMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    // Only stores providers; nothing is resolved until injectMembers runs.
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
    this.mPresenterProvider = mPresenterProvider;
    this.mMethodProvider = mMethodProvider;
    this.mFingerPrintAuthenticatorProvider = mFingerPrintAuthenticatorProvider;
  }

  @Override
  public void injectMembers(FingerprintAuthInteractor instance) {
    // Fails before any provider is touched, so a null target never causes a value to be fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, each helper fetching one value from its provider and assigning
    // the matching base field on the instance.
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
    // The subclass fields are package-private, so they can be assigned directly here because this
    // injector shares their package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
    // Last field assigned; after this every injected field of the interactor, base or own, has had
    // one value fetched.
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
  }

  public static MembersInjector<FingerprintAuthInteractor> create(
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
      Provider<FingerprintMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    // Takes the providers in the same order as the constructor and simply forwards them.
    return new FingerprintAuthInteractor_MembersInjector(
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
        mPresenterProvider,
        mMethodProvider,
        mFingerPrintAuthenticatorProvider);
  }

  /**
   * Sets just this one field, fetching a single value, for callers that need it without running
   * the full injection.
   */
  public static void injectMFingerPrintAuthenticator(
      FingerprintAuthInteractor instance,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
  }

  public static void injectMMethod(
      FingerprintAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    // Sets only mMethod; the fingerprint qualifier still depends on the provider passed in.
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMPresenter(
      FingerprintAuthInteractor instance, Provider<FingerprintMethodPresenter> mPresenterProvider) {
    // Sets only mPresenter from one fetched value.
    instance.mPresenter = mPresenterProvider.get();
  }
}
