/*
 * Fills every injectable field of a FaceConfigInteractor, one class layer at a time. injectMembers
 * calls get on each stored provider per call. It sets the base-class fields through the
 * MethodConfigInteractorBase helpers, then the no-UI face layer's fields through the
 * FaceNoUIConfigInteractor helpers, and last assigns this class's own presenter directly. The
 * constructor and create only store the twelve providers. injectMPresenter lets other injectors
 * set the presenter alone.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FaceNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceConfigInteractor_MembersInjector
    implements MembersInjector<FaceConfigInteractor> {
  /**
   * Providers are kept rather than values, so each injection takes its objects from them at that
   * moment.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;
  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;
  private final Provider<MultistepRegObjectListener> mRegListenerProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<FaceMethodPresenter> mPresenterProvider;

  /**
   * Only stores the providers; none is queried here.
   */
  public FaceConfigInteractor_MembersInjector(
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
      Provider<Context> mContextProvider,
      Provider<FaceMethodPresenter> mPresenterProvider) {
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
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FaceConfigInteractor instance) {
    // Fails fast on a null target, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base layer is filled first through helpers from the base class's package.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(
        instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(
        instance, mUserStorageServiceProvider);
    // This listener provider is used again below for the no-UI face layer's listener, so both
    // fields are filled from it; whether they share one instance depends on the provider.
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(
        instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // The middle layer is filled next; its method, authenticator, registration listener and
    // context come from their own providers.
    FaceNoUIConfigInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    FaceNoUIConfigInteractor_MembersInjector.injectMInteractorListener(
        instance, mInteractorListenerProvider);
    FaceNoUIConfigInteractor_MembersInjector.injectMFaceAuthenticator(
        instance, mFaceAuthenticatorProvider);
    FaceNoUIConfigInteractor_MembersInjector.injectMRegListener(instance, mRegListenerProvider);
    FaceNoUIConfigInteractor_MembersInjector.injectMContext(instance, mContextProvider);
    // This class's own field is assigned last and directly, which works because it has no access
    // modifier and sits in the same package.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that takes the same parameters in the same order and only calls the
   * constructor.
   */
  public static MembersInjector<FaceConfigInteractor> create(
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
      Provider<Context> mContextProvider,
      Provider<FaceMethodPresenter> mPresenterProvider) {
    return new FaceConfigInteractor_MembersInjector(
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
        mContextProvider,
        mPresenterProvider);
  }

  /**
   * Sets only mPresenter from a fresh provider get; it has no null check, so a null instance
   * throws NullPointerException.
   */
  public static void injectMPresenter(
      FaceConfigInteractor instance, Provider<FaceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
