/*
 * Fills a PatternNoUIAuthInteractor's fields from eight Providers through injectMembers. Of the
 * base-class fields written here, only mInteractorListener is redeclared by the subclass. It is
 * therefore written twice: once through a cast to MethodAuthInteractorBase and once on the
 * subclass field. The other writes reach the inherited fields directly, and mMethod belongs to the
 * subclass.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PatternNoUIAuthInteractor_MembersInjector implements MembersInjector<PatternNoUIAuthInteractor> {
  /**
   * Held until injection; each field write makes its own get() call.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;
  
  public PatternNoUIAuthInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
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
   * Builds an injector around the providers without fetching any value.
   */
  public static MembersInjector<PatternNoUIAuthInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
    return new PatternNoUIAuthInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  /**
   * Writes only the subclass field; the hidden base-class listener is not touched.
   */
  public static void injectMInteractorListener(PatternNoUIAuthInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {  
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }
  
  public static void injectMMethod(PatternNoUIAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {  
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Makes nine field writes in total.
   */
  @Override
  public void injectMembers(PatternNoUIAuthInteractor instance) {  
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are not redeclared in the subclass, so these plain writes reach the base-class
    // fields.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodAuthInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mMethod = mMethodProvider.get();
    // Second write of the listener, this time to the subclass field that the error hooks read.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

}
