/*
 * Fills the injected fields of a FingerprintConfigInteractor from one provider per field, covering
 * both the fields inherited from MethodConfigInteractorBase and those declared in the subclass.
 * The factory calls injectMembers right after construction; the static single-field methods let a
 * caller set one subclass field at a time. The interactor listener provider feeds two fields,
 * because the subclass declares a listener that hides the base one.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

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

public final class FingerprintConfigInteractor_MembersInjector implements MembersInjector<FingerprintConfigInteractor> {
  /**
   * Providers are held in the same order as the constructor and create parameters: base class
   * fields first, then the subclass's own.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider;

  public FingerprintConfigInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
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
  public void injectMembers(FingerprintConfigInteractor instance) {
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first. The listener is assigned twice: the cast selects the hidden
    // base field, and the later plain assignment sets the subclass field of the same name, each
    // with its own call to the provider's get.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // Subclass fields follow: the method being enrolled and the fingerprint authenticator.
    instance.mMethod = mMethodProvider.get();
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
    // Without this second assignment the subclass's listener, used for enrollment failures, would
    // stay null while the base one is set.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<FingerprintConfigInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {  
      return new FingerprintConfigInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider, mFingerPrintAuthenticatorProvider);
  }

  /**
   * These static injectors each set one subclass field and leave base fields alone;
   * injectMInteractorListener sets only the subclass listener, not the hidden base one.
   */
  public static void injectMFingerPrintAuthenticator(FingerprintConfigInteractor instance, Provider<UserAuthenticator> mFingerPrintAuthenticatorProvider) {
    instance.mFingerPrintAuthenticator = mFingerPrintAuthenticatorProvider.get();
  }

  public static void injectMInteractorListener(FingerprintConfigInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(FingerprintConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
