/*
 * Fills every injected field of a FingerprintAuthInteractor from one Provider per dependency: the
 * seven fields declared in MethodAuthInteractorBase and the three declared in the subclass. The
 * factory calls injectMembers right after construction, and each call pulls a value from every
 * provider. Because the subclass redeclares mInteractorListener, one listener provider feeds both
 * the base copy and the subclass copy. The static inject methods each set a single subclass field,
 * for callers that fill fields one at a time.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FingerprintAuthInteractor_MembersInjector
    implements MembersInjector<FingerprintAuthInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider;

  /**
   * Feeds two fields, the base listener and the subclass listener of the same name.
   */
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  /**
   * Providers are only stored here; no dependency is fetched until injectMembers or a static
   * inject method runs.
   */
  public FingerprintAuthInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mFingerPrintAuthenticatorProvider = mFingerPrintAuthenticatorProvider;
  }

  @Override
  public void injectMembers(FingerprintAuthInteractor instance) {
    // A null instance fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are written directly here rather than through
    // MethodAuthInteractorBase_MembersInjector.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // The subclass shadows mInteractorListener, so the base field is set explicitly
    ((MethodAuthInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mMethod = mMethodProvider.get();
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
    // get is called a second time, so the base and subclass listener fields refer to one object
    // only when this provider returns the same object on each call.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static MembersInjector<FingerprintAuthInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    // Arguments are forwarded in constructor order, with the listener provider fourth, unlike the
    // field declaration order.
    return new FingerprintAuthInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mFingerPrintAuthenticatorProvider);
  }

  /**
   * Sets just this one field; the other nine fields are left untouched.
   */
  public static void injectMFingerPrintAuthenticator(FingerprintAuthInteractor instance,
      Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
  }

  /**
   * Writes only the subclass copy of the listener; the base field of the same name, used by the
   * base callbacks and the cancel and change methods, is left as it was.
   */
  public static void injectMInteractorListener(FingerprintAuthInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Sets the method descriptor alone; start, complete and both assertion builders read this field.
   */
  public static void injectMMethod(FingerprintAuthInteractor instance,
      Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
