/*
 * Fills the injected fields of an EyeAuthInteractor from ten providers that are stored at
 * construction. injectMembers first passes seven providers to
 * MethodAuthInteractorBase_MembersInjector's static injectors, then assigns the four fields
 * declared in EyeAuthInteractor directly, so base state is set before subclass state. The
 * interactor-listener provider feeds both a base field and the subclass field. The public static
 * injectM methods each set one subclass field from a provider.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeAuthInteractor_MembersInjector implements MembersInjector<EyeAuthInteractor> {
  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider;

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
   * Arguments come base-class providers first and then subclass providers, which differs from the
   * field declaration order. Providers are only stored here, and nothing is fetched until
   * injectMembers runs.
   */
  public EyeAuthInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
    this.mOverlayPresenterProvider = mOverlayPresenterProvider;
  }

  @Override
  public void injectMembers(EyeAuthInteractor instance) {
    // A null target fails with NullPointerException before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, in this fixed order. Each call invokes get on its
    // provider at this moment, for this one instance.
    MethodAuthInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    // The same listener provider is queried again below for the field that EyeAuthInteractor
    // declares, with a separate get for each field.
    MethodAuthInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodAuthInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // Subclass fields are written directly. This works because they are package-private and this
    // class sits in the same package.
    instance.mMethod = mMethodProvider.get();
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the same argument order.
   */
  public static MembersInjector<EyeAuthInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    return new EyeAuthInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider, mEyeAuthenticatorProvider, mOverlayPresenterProvider);
  }

  /**
   * Sets only the eye authenticator field. Like the three helpers below it, it leaves base-class
   * fields untouched.
   */
  public static void injectMEyeAuthenticator(EyeAuthInteractor instance, Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  public static void injectMInteractorListener(EyeAuthInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(EyeAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMOverlayPresenter(EyeAuthInteractor instance, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
  }
}
