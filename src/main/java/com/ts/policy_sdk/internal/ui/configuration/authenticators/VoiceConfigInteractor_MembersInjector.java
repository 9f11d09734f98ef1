/*
 * Fills the dependency fields of a VoiceConfigInteractor from thirteen providers that are stored
 * when the injector is built. The providers arrive once, through the constructor or the static
 * create method, and are kept as final fields. injectMembers later reads them to set the instance.
 * Fields at the base interactor level and the voice no-UI level are set by passing the instance to
 * those levels' injectors. This class then assigns the presenter and context itself. The static
 * injectMContext and injectMPresenter each set just one of those two fields.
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
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds providers rather than values, so dependencies are fetched only when injectMembers runs,
 * and one injector can fill any number of instances.
 */
public final class VoiceConfigInteractor_MembersInjector implements MembersInjector<VoiceConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  /**
   * The challenge is a plain String behind a provider, so its value is read at injection time, not
   * when this injector is built.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider;

  private final Provider<AuthenticationToken> mTokenProvider;

  private final Provider<MultistepRegObjectListener> mRegListenerProvider;

  private final Provider<VoiceMethodPresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Only stores each provider; none is called here, so building the injector creates no dependency
   * objects.
   */
  public VoiceConfigInteractor_MembersInjector(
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
      Provider<MultistepRegObjectListener> mRegListenerProvider,
      Provider<VoiceMethodPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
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
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static entry point that only forwards its thirteen providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<VoiceConfigInteractor> create(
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
      Provider<MultistepRegObjectListener> mRegListenerProvider,
      Provider<VoiceMethodPresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new VoiceConfigInteractor_MembersInjector(mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mVoiceAuthenticatorProvider,
        mTokenProvider,
        mRegListenerProvider,
        mPresenterProvider,
        mContextProvider);
  }

  /**
   * Sets only mContext with a fresh get from the given provider, so another injector can set this
   * one field without running the full injectMembers.
   */
  public static void injectMContext(VoiceConfigInteractor instance,
      Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  /**
   * Like injectMContext, but for mPresenter; mPresenter is assigned directly from this package, so
   * it cannot be a private field.
   */
  public static void injectMPresenter(VoiceConfigInteractor instance,
      Provider<VoiceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(VoiceConfigInteractor instance) {
    // Fails before any provider is asked for a value, so no dependency is fetched for an instance
    // that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order of filling: base configuration interactor fields first, then the voice no-UI level,
    // then this class's own presenter and context.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // From here on, the voice no-UI level's fields are set, including the method, the voice
    // authenticator, the token and the registration listener.
    VoiceNoUIConfigInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    // The interactor-listener and blocking-operation providers were already passed to the
    // base-level injector above; here the same providers go to the voice no-UI level injector as
    // well.
    VoiceNoUIConfigInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    VoiceNoUIConfigInteractor_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    VoiceNoUIConfigInteractor_MembersInjector.injectMVoiceAuthenticator(instance, mVoiceAuthenticatorProvider);
    VoiceNoUIConfigInteractor_MembersInjector.injectMToken(instance, mTokenProvider);
    VoiceNoUIConfigInteractor_MembersInjector.injectMRegListener(instance, mRegListenerProvider);
    // Assigned inline rather than through injectMPresenter and injectMContext; the effect is the
    // same, one get call on each provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mContext = mContextProvider.get();
  }
}
