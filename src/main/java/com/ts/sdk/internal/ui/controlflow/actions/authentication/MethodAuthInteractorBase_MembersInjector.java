/*
 * Fills the injectable fields of a MethodAuthInteractorBase from eleven Dagger providers. The
 * providers are captured once, through the constructor or the static create method, and
 * injectMembers later calls get() on each one and writes the result into the matching field of the
 * target. The static inject methods each set one field from a provider passed in by the caller, so
 * a single dependency can be assigned without touching the rest. Whether get() hands back a shared
 * or a new object is decided by the binding behind each provider, not by this class.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MethodAuthInteractorBase_MembersInjector implements MembersInjector<MethodAuthInteractorBase> {
  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

  private final Provider<MethodsPresenter> mMethodsPresenterProvider;

  /**
   * Supplies the plain String stored in mChallenge; the value is read only when injection runs,
   * not when this injector is built.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AuthenticationAction> mAuthActionProvider;

  private final Provider<AuthenticationListener> mAuthListenerProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is resolved until
   * injectMembers or one of the static inject methods runs.
   */
  public MethodAuthInteractorBase_MembersInjector(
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
      Provider<AuthenticationListener> mAuthListenerProvider) {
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
  }

  /**
   * Static entry point that simply wraps the constructor, taking the eleven providers in the same
   * order as the constructor parameters.
   */
  public static MembersInjector<MethodAuthInteractorBase> create(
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
      Provider<AuthenticationListener> mAuthListenerProvider) {
    return new MethodAuthInteractorBase_MembersInjector(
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
        mAuthListenerProvider);
  }

  @Override
  public void injectMembers(MethodAuthInteractorBase instance) {
    // A null target fails at once with a NullPointerException, before any provider is queried, so
    // a bad call resolves no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is queried again on each injection, so two instances injected by this same
    // injector each receive the result of their own get() call. The assignments run in the order
    // written, which is also the order in which the providers are invoked.
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
    instance.mMethodsPresenter = mMethodsPresenterProvider.get();
    // The challenge string is taken from its provider at injection time, like every other field,
    // so its value reflects whatever that binding yields at that moment.
    instance.mChallenge = mChallengeProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    instance.mAuthAction = mAuthActionProvider.get();
    instance.mAuthListener = mAuthListenerProvider.get();
  }

  /**
   * Each single-field setter repeats one assignment of injectMembers but has no null check, so a
   * null instance fails with a NullPointerException at the field write instead of the explicit
   * message.
   */
  public static void injectMAssertService(MethodAuthInteractorBase instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMUserStorageService(MethodAuthInteractorBase instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMProgressDialogHelper(MethodAuthInteractorBase instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMActionCompletionListener(MethodAuthInteractorBase instance, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider) {
    instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
  }

  public static void injectMMethodsPresenter(MethodAuthInteractorBase instance, Provider<MethodsPresenter> mMethodsPresenterProvider) {
    instance.mMethodsPresenter = mMethodsPresenterProvider.get();
  }

  public static void injectMChallenge(MethodAuthInteractorBase instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMEncryptor(MethodAuthInteractorBase instance, Provider<Encryptor> mEncryptorProvider) {
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMEventsListener(MethodAuthInteractorBase instance, Provider<EventsListener> mEventsListenerProvider) {
    instance.mEventsListener = mEventsListenerProvider.get();
  }

  public static void injectMCFServices(MethodAuthInteractorBase instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    instance.mCFServices = mCFServicesProvider.get();
  }

  public static void injectMAuthAction(MethodAuthInteractorBase instance, Provider<AuthenticationAction> mAuthActionProvider) {
    instance.mAuthAction = mAuthActionProvider.get();
  }

  public static void injectMAuthListener(MethodAuthInteractorBase instance, Provider<AuthenticationListener> mAuthListenerProvider) {
    instance.mAuthListener = mAuthListenerProvider.get();
  }
}
