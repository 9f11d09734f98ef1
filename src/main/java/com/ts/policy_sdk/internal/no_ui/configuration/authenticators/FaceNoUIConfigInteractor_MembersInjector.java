/*
 * Fills the injectable fields of a FaceNoUIConfigInteractor, including the listener field declared
 * in MethodConfigInteractorBase, from one Provider per dependency. The constructor and create only
 * store the eleven providers; nothing is resolved until injectMembers, which calls get on a
 * provider for each field, in a fixed order, on every injection. The static inject helpers each
 * resolve one provider into one field of the face interactor. The interactor listener provider
 * serves two fields, so it is queried twice per injection.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceNoUIConfigInteractor_MembersInjector
    implements MembersInjector<FaceNoUIConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  /**
   * Used by injectMembers for two fields and by injectMInteractorListener for one.
   */
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  private final Provider<MultistepRegObjectListener> mRegListenerProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Only stores the providers; no dependency is created or checked here.
   */
  public FaceNoUIConfigInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider,
      Provider<MultistepRegObjectListener> mRegListenerProvider,
      Provider<Context> mContextProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
    this.mRegListenerProvider = mRegListenerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(FaceNoUIConfigInteractor instance) {
    // Checked before any provider is queried, so injecting into null creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // The base class declares its own listener field, hidden by the subclass one.
    ((MethodConfigInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mMethod = mMethodProvider.get();
    // Field access follows the static type, so this line sets only the subclass field and the cast
    // above is what reaches the base-class field; the second get yields a separate listener object
    // if the binding is unscoped.
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    instance.mRegListener = mRegListenerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * The static helpers do no null check, so a null instance fails with NullPointerException on the
   * field write after the provider has been queried.
   */
  public static void injectMContext(
      FaceNoUIConfigInteractor instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMFaceAuthenticator(
      FaceNoUIConfigInteractor instance,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }

  /**
   * Sets only the face interactor's own listener field; the base-class field of the same name is
   * left as it was.
   */
  public static void injectMInteractorListener(
      FaceNoUIConfigInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(
      FaceNoUIConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMRegListener(
      FaceNoUIConfigInteractor instance,
      Provider<MultistepRegObjectListener> mRegListenerProvider) {
    instance.mRegListener = mRegListenerProvider.get();
  }

  /**
   * Builds the injector with the providers passed straight through in the constructor's order;
   * nothing is resolved yet.
   */
  public static MembersInjector<FaceNoUIConfigInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider,
      Provider<MultistepRegObjectListener> mRegListenerProvider,
      Provider<Context> mContextProvider) {
    return new FaceNoUIConfigInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mFaceAuthenticatorProvider,
        mRegListenerProvider,
        mContextProvider);
  }
}
