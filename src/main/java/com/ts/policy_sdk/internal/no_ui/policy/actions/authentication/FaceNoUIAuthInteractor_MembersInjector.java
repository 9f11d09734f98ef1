/*
 * A Dagger members injector for the face interactor. It keeps ten providers: seven for fields the
 * base class declares, and three for the subclass's method, face authenticator and multistep
 * listener. The interactor-listener provider also feeds the subclass field that hides the base
 * one. injectMembers assigns every field directly, base-class fields first, calling get() on a
 * provider for each assignment. The static injectX helpers each set a single subclass field.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceNoUIAuthInteractor_MembersInjector
    implements MembersInjector<FaceNoUIAuthInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  private final Provider<MultistepAuthObjectListener> mAuthListenerProvider;

  public FaceNoUIAuthInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider,
      Provider<MultistepAuthObjectListener> mAuthListenerProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
  }

  public static MembersInjector<FaceNoUIAuthInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider,
      Provider<MultistepAuthObjectListener> mAuthListenerProvider) {
    return new FaceNoUIAuthInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mFaceAuthenticatorProvider,
        mAuthListenerProvider);
  }

  @Override
  public void injectMembers(FaceNoUIAuthInteractor instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the fields are reachable from this package.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // the base class has its own listener field, hidden by the subclass one
    ((MethodAuthInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mMethod = mMethodProvider.get();
    // This is a second get() call on the same provider used for the base-class copy. Unless that
    // provider returns one shared object, the base and subclass fields can end up holding
    // different listeners.
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    instance.mAuthListener = mAuthListenerProvider.get();
  }

  /**
   * Because instance is typed as the subclass, this sets only the subclass's listener field. The
   * hidden base-class field stays as it was.
   */
  public static void injectMInteractorListener(
      FaceNoUIAuthInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMAuthListener(
      FaceNoUIAuthInteractor instance,
      Provider<MultistepAuthObjectListener> mAuthListenerProvider) {
    instance.mAuthListener = mAuthListenerProvider.get();
  }

  /**
   * Sets the method that start, complete and both assertion builders read, and nothing else.
   */
  public static void injectMMethod(
      FaceNoUIAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Replaces only the face authenticator. Calls already in progress keep whichever authenticator
   * they started with.
   */
  public static void injectMFaceAuthenticator(
      FaceNoUIAuthInteractor instance,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }
}
