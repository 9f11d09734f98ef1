/*
 * Fills the seven injected fields declared in MethodConfigInteractorBase from one provider each.
 * injectMembers sets them all at once, and the static methods set a single field each. Fields
 * declared only in a subclass are not touched here, including any subclass listener that hides the
 * base one.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MethodConfigInteractorBase_MembersInjector implements MembersInjector<MethodConfigInteractorBase> {
  /**
   * One provider per base class field, in the same order as the constructor and create parameters.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public MethodConfigInteractorBase_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public void injectMembers(MethodConfigInteractorBase instance) {
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; this assignment goes to the base listener field even
    // when a subclass hides it, because the parameter type is the base class.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<MethodConfigInteractorBase> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
      return new MethodConfigInteractorBase_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider);
  }

  /**
   * The static injectors each call their provider's get once and assign only that one field.
   */
  public static void injectMAssertService(MethodConfigInteractorBase instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMBlockingOpListener(MethodConfigInteractorBase instance, Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }

  public static void injectMChallenge(MethodConfigInteractorBase instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMEncryptor(MethodConfigInteractorBase instance, Provider<Encryptor> mEncryptorProvider) {
    instance.mEncryptor = mEncryptorProvider.get();
  }

  public static void injectMErrorHandler(MethodConfigInteractorBase instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMInteractorListener(MethodConfigInteractorBase instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Can assign the package-private field because this class is in the same package.
   */
  public static void injectMUserStorageService(MethodConfigInteractorBase instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
