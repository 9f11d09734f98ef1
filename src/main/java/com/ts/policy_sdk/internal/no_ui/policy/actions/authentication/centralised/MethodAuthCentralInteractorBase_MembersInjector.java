/*
 * Fills the seven injected fields of a centralised interactor base from Dagger providers. The
 * constructor, or the static create, stores one provider per field and calls none of them.
 * injectMembers rejects a null target and then assigns every field from a fresh get() call, so
 * whether a field receives a shared or a new object depends on how its provider is bound. The
 * static inject methods each set a single field, for callers that inject fields one at a time.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MethodAuthCentralInteractorBase_MembersInjector implements MembersInjector<MethodAuthCentralInteractorBase> {
  /**
   * One provider per injected field of the base, kept for the life of this injector; the String
   * provider feeds the field that carries the challenge name.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a static inject method
   * runs.
   */
  public MethodAuthCentralInteractorBase_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {  
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it builds a new injector
   * on each call.
   */
  public static MembersInjector<MethodAuthCentralInteractorBase> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {  
      return new MethodAuthCentralInteractorBase_MembersInjector(
          mBlockingOpListenerProvider,
          mAssertServiceProvider,
          mUserStorageServiceProvider,
          mInteractorListenerProvider,
          mEncryptorProvider,
          mChallengeProvider,
          mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MethodAuthCentralInteractorBase instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each provider is called exactly once per injection, in field order, and its result is
    // written directly to the package-visible field.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Each static helper resolves its provider once and writes only its own field, leaving every
   * other field untouched.
   */
  public static void injectMBlockingOpListener(MethodAuthCentralInteractorBase instance,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }

  public static void injectMAssertService(MethodAuthCentralInteractorBase instance,
      Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMUserStorageService(MethodAuthCentralInteractorBase instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMInteractorListener(MethodAuthCentralInteractorBase instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMEncryptor(MethodAuthCentralInteractorBase instance,
      Provider<Encryptor> mEncryptorProvider) {
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMChallenge(MethodAuthCentralInteractorBase instance,
      Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMErrorHandler(MethodAuthCentralInteractorBase instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
