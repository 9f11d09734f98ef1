/*
 * A Dagger members injector for the questions interactor. It holds one provider per injected
 * field: seven for fields declared in the configuration base class and one for mMethod. The
 * constructor and create only store the providers. Values are fetched in injectMembers, which
 * calls get() on every provider each time it runs. The base-class fields are set first through the
 * base class's own injector helpers, and the subclass's own method field is set last.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionsNoUIConfigInteractor_MembersInjector
    implements MembersInjector<QuestionsNoUIConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethodQuestions> mMethodProvider;

  /**
   * Stores the providers without calling them, so building the injector has no side effects. Each
   * later injection pulls its values at that moment.
   */
  public QuestionsNoUIConfigInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethodQuestions> mMethodProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor. Callers must keep that
   * order, because several parameters share a type only through Provider.
   */
  public static MembersInjector<QuestionsNoUIConfigInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethodQuestions> mMethodProvider) {
    return new QuestionsNoUIConfigInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider);
  }

  @Override
  public void injectMembers(QuestionsNoUIConfigInteractor instance) {
    // Guards against a null target before any provider is touched, so a failed call leaves every
    // provider unqueried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through MethodConfigInteractorBase_MembersInjector rather than direct
    // assignment. This keeps their injection logic in one place for every subclass of that base.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(
        instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(
        instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(
        instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(
        instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // Direct assignment works because mMethod is package-private and this injector sits in the
    // same package.
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Sets only mMethod and leaves the base-class fields untouched. Use it when the other fields are
   * injected separately.
   */
  public static void injectMMethod(
      QuestionsNoUIConfigInteractor instance,
      Provider<AuthenticationMethodQuestions> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
