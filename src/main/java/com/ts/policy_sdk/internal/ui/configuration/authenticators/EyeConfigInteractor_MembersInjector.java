/*
 * Fills every injectable field of an EyeConfigInteractor from a fixed set of providers. The
 * constructor and create only store the providers. injectMembers calls get on each provider every
 * time it runs: it first sets the base-class fields through the base injector's static helpers,
 * then assigns this class's four own fields directly. The static inject methods each set a single
 * field, so other injectors can reuse them the way this one reuses the base helpers.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeConfigInteractor_MembersInjector
    implements MembersInjector<EyeConfigInteractor> {
  /**
   * Providers are kept rather than values, so each injectMembers call takes its objects from them
   * at that moment.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;
  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;
  private final Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider;

  /**
   * Only stores the ten providers; none is queried here.
   */
  public EyeConfigInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider,
      Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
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
  public void injectMembers(EyeConfigInteractor instance) {
    // Fails fast on a null target, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, set through the static helpers that live in the base class's
    // package.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(
        instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(
        instance, mUserStorageServiceProvider);
    // The same listener provider is used again below for this class's own mInteractorListener, so
    // both fields are filled from it; whether they receive one shared instance depends on the
    // provider.
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(
        instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // This class's own fields are assigned last and directly.
    instance.mMethod = mMethodProvider.get();
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
  }

  /**
   * Static factory that takes the same parameters in the same order and only calls the
   * constructor.
   */
  public static MembersInjector<EyeConfigInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<UserAuthenticator> mEyeAuthenticatorProvider,
      Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    return new EyeConfigInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mEyeAuthenticatorProvider,
        mOverlayPresenterProvider);
  }

  /**
   * Sets only mEyeAuthenticator from a fresh provider get. Like the other static helpers it has no
   * null check, so a null instance throws NullPointerException at the assignment.
   */
  public static void injectMEyeAuthenticator(
      EyeConfigInteractor instance, Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  public static void injectMInteractorListener(
      EyeConfigInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(
      EyeConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMOverlayPresenter(
      EyeConfigInteractor instance, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
  }
}
