/*
 * Fills the dependency fields of a PINNoUIConfigInteractor from eight Dagger Provider objects
 * supplied at construction. injectMembers is the main path. It rejects a null target, then calls
 * get() on a provider for each assignment and stores the result in the instance, so each field
 * holds whatever that provider returns at that moment. The two static inject methods each set one
 * field from a provider the caller passes in. The interactor needs this injection before its start
 * or complete runs, because those read the fields written here.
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
 * Holds only one provider per injected dependency and no per-instance state, so one injector can
 * serve any number of interactors.
 */
public final class PINNoUIConfigInteractor_MembersInjector implements MembersInjector<PINNoUIConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a static inject method
   * runs, so a failing provider fails at injection time, not here.
   */
  public PINNoUIConfigInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {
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
   * Static equivalent of the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<PINNoUIConfigInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) { 
    return new PINNoUIConfigInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  /**
   * Calls get() on the provider passed in, not on the stored one, so the caller chooses which
   * provider supplies the listener.
   */
  public static void injectMInteractorListener(PINNoUIConfigInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(PINNoUIConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  @Override
  public void injectMembers(PINNoUIConfigInteractor instance) {
    // Checked before any provider is called, so a null target fails with this message and no
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each following write calls get() anew; an unscoped provider returns a fresh object per call.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // Fills the authentication method that the interactor works on.
    instance.mMethod = mMethodProvider.get();
    // The listener provider is queried a second time here: once for the MethodConfigInteractorBase
    // field through the cast above, and now for the field as resolved on the
    // PINNoUIConfigInteractor type, so the two writes need not hold the same reference.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }
}
