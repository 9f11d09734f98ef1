/*
 * Fills the injected fields of a VoiceNoUIConfigInteractor from eleven providers, one per
 * dependency. injectMembers first sets the inherited fields, including the base class's own
 * blocking-operation and interactor listeners. It then sets the interactor's fields, so both the
 * base-class and subclass copies of those two listeners get a value. The static inject methods
 * each set a single subclass field, and create builds an injector from the same providers.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceNoUIConfigInteractor_MembersInjector implements MembersInjector<VoiceNoUIConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  /**
   * A plain String provider, used only for the inherited challenge field.
   */
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;
  private final Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider;
  private final Provider<AuthenticationToken> mTokenProvider;
  private final Provider<MultistepRegObjectListener> mRegListenerProvider;

  /**
   * Providers are kept rather than resolved, and values are fetched on every injectMembers call,
   * so one injector can fill several instances.
   */
  public VoiceNoUIConfigInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
      Provider<AuthenticationToken> mTokenProvider,
      Provider<MultistepRegObjectListener> mRegListenerProvider) {
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mVoiceAuthenticatorProvider = mVoiceAuthenticatorProvider;
    this.mTokenProvider = mTokenProvider;
    this.mRegListenerProvider = mRegListenerProvider;
  }

  @Override
  public void injectMembers(VoiceNoUIConfigInteractor instance) {
    // Rejects a null instance with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((MethodConfigInteractorBase) instance).mBlockingOpListener = mBlockingOpListenerProvider.get();
    // The inherited assertion, storage, encryption, challenge and error-handling fields are set
    // here, ahead of the interactor's own fields.
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mMethod = mMethodProvider.get();
    // This and the next line fill the subclass copies that the interactor's own methods read, such
    // as doRegistration and showErrorMessage.
    instance.mInteractorListener = mInteractorListenerProvider.get();
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
    instance.mToken = mTokenProvider.get();
    // A null from this provider is stored as is, and showRegistrationStepMessage then throws on
    // the first registration step.
    instance.mRegListener = mRegListenerProvider.get();
  }

  public static MembersInjector<VoiceNoUIConfigInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
      Provider<AuthenticationToken> mTokenProvider,
      Provider<MultistepRegObjectListener> mRegListenerProvider) {
    // Forwards the providers in the constructor's parameter order.
    return new VoiceNoUIConfigInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mVoiceAuthenticatorProvider,
        mTokenProvider,
        mRegListenerProvider);
  }

  /**
   * Sets only the subclass field; the base-class copy with the same name keeps whatever value it
   * had.
   */
  public static void injectMBlockingOpListener(
      VoiceNoUIConfigInteractor instance,
      Provider<BlockingOperationListener> mBlockingOpListenerProvider) {
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
  }

  /**
   * Like injectMBlockingOpListener, this writes only the interactor's own listener field, not the
   * base-class copy.
   */
  public static void injectMInteractorListener(
      VoiceNoUIConfigInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Each of these single-field methods queries its provider once per call and overwrites any
   * earlier value.
   */
  public static void injectMMethod(
      VoiceNoUIConfigInteractor instance,
      Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMToken(
      VoiceNoUIConfigInteractor instance,
      Provider<AuthenticationToken> mTokenProvider) {
    instance.mToken = mTokenProvider.get();
  }

  public static void injectMRegListener(
      VoiceNoUIConfigInteractor instance,
      Provider<MultistepRegObjectListener> mRegListenerProvider) {
    instance.mRegListener = mRegListenerProvider.get();
  }

  public static void injectMVoiceAuthenticator(
      VoiceNoUIConfigInteractor instance,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider) {
    instance.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
  }
}
