/*
 * Fills the injected fields of a FaceAuthInteractor from eleven providers that are stored at
 * construction. injectMembers works in three layers: seven providers go to
 * MethodAuthInteractorBase_MembersInjector, four go to FaceNoUIAuthInteractor_MembersInjector, and
 * the presenter is assigned directly, so each superclass is filled before its subclass. The
 * interactor-listener provider is used in both of the first two layers. injectMPresenter sets only
 * the presenter from a provider.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FaceNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceAuthInteractor_MembersInjector implements MembersInjector<FaceAuthInteractor> {
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * The face authenticator is an InteractiveUserAuthenticator and goes only to
   * FaceNoUIAuthInteractor's injector.
   */
  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  /**
   * Supplies the multistep auth listener, which goes only to FaceNoUIAuthInteractor's injector.
   */
  private final Provider<MultistepAuthObjectListener> mAuthListenerProvider;

  /**
   * The only provider whose value is written straight into a field that FaceAuthInteractor
   * declares.
   */
  private final Provider<FaceMethodPresenter> mPresenterProvider;

  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  /**
   * A plain String provider that is handed to the base injector's challenge injector.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Arguments come base-class providers first, then FaceNoUIAuthInteractor providers, then the
   * presenter. create uses the same order. Nothing is fetched from a provider until injectMembers
   * runs.
   */
  public FaceAuthInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<MultistepAuthObjectListener> mAuthListenerProvider, Provider<FaceMethodPresenter> mPresenterProvider) {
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
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FaceAuthInteractor instance) {
    // A null target fails with NullPointerException before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, in this fixed order. Each call invokes get on its provider now,
    // for this one instance.
    MethodAuthInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodAuthInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // The middle layer fills FaceNoUIAuthInteractor's fields after the base layer has finished.
    FaceNoUIAuthInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    // The listener provider already fed the base layer. It is queried again here through a
    // separate call.
    FaceNoUIAuthInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    FaceNoUIAuthInteractor_MembersInjector.injectMFaceAuthenticator(instance, mFaceAuthenticatorProvider);
    FaceNoUIAuthInteractor_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);
    // The presenter is written directly. This works because the field is package-private and this
    // class sits in the same package.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the same argument order.
   */
  public static MembersInjector<FaceAuthInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider, Provider<MultistepAuthObjectListener> mAuthListenerProvider, Provider<FaceMethodPresenter> mPresenterProvider) {
    return new FaceAuthInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider, mFaceAuthenticatorProvider, mAuthListenerProvider, mPresenterProvider);
  }

  /**
   * Sets only the presenter. Base and FaceNoUIAuthInteractor fields are left as they are.
   */
  public static void injectMPresenter(FaceAuthInteractor instance, Provider<FaceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
