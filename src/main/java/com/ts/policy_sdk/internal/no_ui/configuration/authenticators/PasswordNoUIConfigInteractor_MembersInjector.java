/*
 * Injects a PasswordNoUIConfigInteractor from eight providers. That class redeclares several
 * fields that MethodConfigInteractorBase also has, so injectMembers writes each of them twice. It
 * first writes the base-class copy through a cast, then the subclass copy through the plain
 * reference. mEncryptor exists only once and is written once. The static inject methods each set
 * one subclass field from a provider the caller passes in. Every assignment calls get() anew, so
 * with an unscoped provider the base and subclass copies hold separate objects.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Keeps only providers, so one injector can serve any number of interactors.
 */
public final class PasswordNoUIConfigInteractor_MembersInjector implements MembersInjector<PasswordNoUIConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Stores providers without calling them; resolution, and any provider failure, happen at
   * injection time.
   */
  public PasswordNoUIConfigInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {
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
   * Static equivalent of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<PasswordNoUIConfigInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) { 
    return new PasswordNoUIConfigInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  /**
   * Each static inject method writes only the subclass field named after it; the base-class field
   * with the same name keeps its earlier value.
   */
  public static void injectMAssertService(PasswordNoUIConfigInteractor instance, Provider<AssertService> mAssertServiceProvider) {
    instance.mAssertService = mAssertServiceProvider.get();
  }

  public static void injectMBlockingOpListener(PasswordNoUIConfigInteractor instance, Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }

  public static void injectMChallenge(PasswordNoUIConfigInteractor instance, Provider<String> mChallengeProvider) {
    instance.mChallenge = mChallengeProvider.get();
  }

  public static void injectMErrorHandler(PasswordNoUIConfigInteractor instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMInteractorListener(PasswordNoUIConfigInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(PasswordNoUIConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMUserStorageService(PasswordNoUIConfigInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  @Override
  public void injectMembers(PasswordNoUIConfigInteractor instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((MethodConfigInteractorBase) instance).mBlockingOpListener = mBlockingOpListenerProvider.get();
    ((MethodConfigInteractorBase) instance).mAssertService = mAssertServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    // PasswordNoUIConfigInteractor declares no mEncryptor, so this reference resolves to the
    // base-class field and this single write serves both.
    instance.mEncryptor = mEncryptorProvider.get();
    ((MethodConfigInteractorBase) instance).mChallenge = mChallengeProvider.get();
    ((MethodConfigInteractorBase) instance).mErrorHandler = mErrorHandlerProvider.get();
    // From here on the writes go to the fields declared in PasswordNoUIConfigInteractor, which
    // complete and the callback read. The challenge provider was just queried for the base-class
    // field, so it is called twice in a row.
    instance.mChallenge = mChallengeProvider.get();
    instance.mMethod = mMethodProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // Subclass listener copy, which receives the interactorSuccess and interactorFailure calls
    // made by this class.
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    // Last write; after it, both the base and the subclass copy of every shared field are set.
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
