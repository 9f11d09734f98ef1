/*
 * Fills a PasswordNoUIAuthInteractor's fields from eight Providers. The subclass redeclares six
 * fields that MethodAuthInteractorBase also has, so injectMembers writes each of those twice. One
 * write goes through a cast to the base class, which reaches the hidden base field, and the other
 * goes to the subclass field. The static inject methods each set a single subclass field from a
 * given provider, separately from injectMembers.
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

public final class PasswordNoUIAuthInteractor_MembersInjector implements MembersInjector<PasswordNoUIAuthInteractor> {
  /**
   * One provider per dependency. get() is called separately for every field write, so the base and
   * subclass copies each receive whatever their own call returns.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;
  
  public PasswordNoUIAuthInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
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
   * Builds an injector that holds the providers; no value is fetched until a field is injected.
   */
  public static MembersInjector<PasswordNoUIAuthInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
    return new PasswordNoUIAuthInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  /**
   * Sets only the subclass field; the base-class field of the same name is left as it was.
   */
  public static void injectMBlockingOpListener(PasswordNoUIAuthInteractor instance, Provider<BlockingOperationListener> mBlockingOpListenerProvider) {  
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }
  
  public static void injectMAssertService(PasswordNoUIAuthInteractor instance, Provider<AssertService> mAssertServiceProvider) {  
    instance.mAssertService = mAssertServiceProvider.get();
  }
  
  public static void injectMUserStorageService(PasswordNoUIAuthInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {  
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
  
  public static void injectMInteractorListener(PasswordNoUIAuthInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {  
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }
  
  public static void injectMChallenge(PasswordNoUIAuthInteractor instance, Provider<String> mChallengeProvider) {  
    instance.mChallenge = mChallengeProvider.get();
  }
  
  public static void injectMErrorHandler(PasswordNoUIAuthInteractor instance, Provider<ErrorHandler> mErrorHandlerProvider) {  
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
  
  public static void injectMMethod(PasswordNoUIAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {  
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Makes fourteen field writes in total, each with its own provider get() call.
   */
  @Override
  public void injectMembers(PasswordNoUIAuthInteractor instance) {  
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((MethodAuthInteractorBase) instance).mBlockingOpListener = mBlockingOpListenerProvider.get();
    ((MethodAuthInteractorBase) instance).mAssertService = mAssertServiceProvider.get();
    ((MethodAuthInteractorBase) instance).mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodAuthInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    // mEncryptor is not redeclared in the subclass, so this single write reaches the inherited
    // field. The cast writes around it target base-class fields that the subclass fields hide.
    instance.mEncryptor = mEncryptorProvider.get();
    ((MethodAuthInteractorBase) instance).mChallenge = mChallengeProvider.get();
    ((MethodAuthInteractorBase) instance).mErrorHandler = mErrorHandlerProvider.get();
    // From here on, the writes go to the subclass's own fields, which its methods read, and each
    // provider is called again.
    instance.mChallenge = mChallengeProvider.get();
    // mMethod is written once, only on the subclass.
    instance.mMethod = mMethodProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

}
