/*
 * Fills the injected fields of a QuestionsNoUIAuthInteractor from ten javax.inject providers
 * stored at construction. The first seven feed fields shared with the central interactor base. The
 * last three feed the fields this subclass declares: its questions method, its object listener and
 * its Context. On every call, injectMembers draws one value from each provider and assigns it
 * directly, and the three static helpers each set one subclass field on its own.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionsNoUIAuthInteractor_MembersInjector
    implements MembersInjector<QuestionsNoUIAuthInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Typed to the questions method rather than the general AuthenticationMethod, to match the
   * mMethod field that the subclass declares.
   */
  private final Provider<AuthenticationMethodQuestions> mMethodProvider;

  private final Provider<MultistepAuthObjectListener> mAuthObjectListenerProvider;

  /**
   * Supplies the Context whose main looper setToCollect posts to. Without it, the collection step
   * has no thread to be scheduled on.
   */
  private final Provider<Context> mContextProvider;

  public QuestionsNoUIAuthInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethodQuestions> mMethodProvider,
      Provider<MultistepAuthObjectListener> mAuthObjectListenerProvider,
      Provider<Context> mContextProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mAuthObjectListenerProvider = mAuthObjectListenerProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Works the same as the constructor. The providers are held, not called, until injection runs.
   */
  public static MembersInjector<QuestionsNoUIAuthInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethodQuestions> mMethodProvider,
      Provider<MultistepAuthObjectListener> mAuthObjectListenerProvider,
      Provider<Context> mContextProvider) {
    return new QuestionsNoUIAuthInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mAuthObjectListenerProvider,
        mContextProvider);
  }

  public static void injectMAuthObjectListener(
      QuestionsNoUIAuthInteractor instance,
      Provider<MultistepAuthObjectListener> mAuthObjectListenerProvider) {
    instance.mAuthObjectListener = mAuthObjectListenerProvider.get();
  }

  public static void injectMContext(
      QuestionsNoUIAuthInteractor instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  /**
   * Writes the subclass's questions field, which is the one getAuthenticationMethod returns.
   */
  public static void injectMMethod(
      QuestionsNoUIAuthInteractor instance,
      Provider<AuthenticationMethodQuestions> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  @Override
  public void injectMembers(QuestionsNoUIAuthInteractor instance) {
    // A null instance fails here, before any value is drawn from a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // The listener provider is read only once, because QuestionsNoUIAuthInteractor declares no
    // listener field of its own. This single assignment reaches the field that its
    // showBadDataError and showNetworkError overrides call.
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // The assignment goes to the AuthenticationMethodQuestions field declared in the subclass,
    // which start, complete, createAuthenticateAssertion and handleAssertionError all read.
    instance.mMethod = mMethodProvider.get();
    instance.mAuthObjectListener = mAuthObjectListenerProvider.get();
    // If a provider throws part way through, the fields assigned after it, such as this Context,
    // keep their earlier values.
    instance.mContext = mContextProvider.get();
  }
}
