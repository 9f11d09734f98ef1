/*
 * Fills the seven injected fields declared in MethodAuthInteractorBase from one Provider each.
 * injectMembers rejects a null instance and then fetches a fresh value from every provider; the
 * static inject methods each set one field, for callers that fill fields one by one. It covers
 * only base fields, and the fingerprint injector writes these same fields itself instead of
 * delegating here.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Typed on the abstract base, so it accepts any subclass instance but leaves subclass fields
 * untouched.
 */
public final class MethodAuthInteractorBase_MembersInjector
    implements MembersInjector<MethodAuthInteractorBase> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  /**
   * Providers are only stored; no dependency is fetched until injectMembers or a static inject
   * method runs.
   */
  public MethodAuthInteractorBase_MembersInjector(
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

  @Override
  public void injectMembers(MethodAuthInteractorBase instance) {
    // Fails before any provider is called, so a null instance never triggers creation of a
    // dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // Writes the base field; for a fingerprint interactor the subclass field of the same name is
    // not set here.
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    // Any Provider<String> is accepted by type, so the one passed in must be the provider for the
    // challenge.
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static MembersInjector<MethodAuthInteractorBase> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // Forwards arguments in constructor order, with the listener provider fourth.
    return new MethodAuthInteractorBase_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider);
  }

  /**
   * Each static inject method sets one field and calls its provider's get once per use.
   */
  public static void injectMAssertService(MethodAuthInteractorBase instance,
      Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMBlockingOpListener(MethodAuthInteractorBase instance,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }

  public static void injectMChallenge(MethodAuthInteractorBase instance,
      Provider<String> mChallengeProvider) {
    // Replaces the challenge used by later signing and failure assertions with whatever the
    // provider returns now.
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMEncryptor(MethodAuthInteractorBase instance,
      Provider<Encryptor> mEncryptorProvider) {
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMErrorHandler(MethodAuthInteractorBase instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMInteractorListener(MethodAuthInteractorBase instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    // Sets only the base copy of the listener; the fingerprint subclass field keeps its value.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMUserStorageService(MethodAuthInteractorBase instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    // Storage service read by validation, by the user and device id lookups for each assertion,
    // and by getUserStorageService.
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
