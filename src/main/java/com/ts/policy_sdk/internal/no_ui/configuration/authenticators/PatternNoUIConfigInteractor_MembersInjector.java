/*
 * Fills a PatternNoUIConfigInteractor's fields from eight providers. injectMembers first writes
 * the fields inherited from MethodConfigInteractorBase, setting the base copy of the interactor
 * listener through a cast. It then writes mMethod and the listener field that
 * PatternNoUIConfigInteractor redeclares. The two static methods each refresh one field from a
 * provider the caller passes in. Every write calls get() anew, so unscoped providers give each
 * field its own object.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds no per-instance state beyond the providers, so one injector can serve many interactors.
 */
public final class PatternNoUIConfigInteractor_MembersInjector implements MembersInjector<PatternNoUIConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Providers are only stored; nothing is resolved until injection.
   */
  public PatternNoUIConfigInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {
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
   * Static equivalent of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<PatternNoUIConfigInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) { 
    return new PatternNoUIConfigInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  /**
   * Writes only the subclass listener field; the base-class copy keeps its earlier value.
   */
  public static void injectMInteractorListener(PatternNoUIConfigInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static void injectMMethod(PatternNoUIConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  @Override
  public void injectMembers(PatternNoUIConfigInteractor instance) {
    // A null target fails here before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // Fills the field that PatternNoUIConfigInteractor declares with @Named("pattern"), which
    // start and complete pass to the base class.
    instance.mMethod = mMethodProvider.get();
    // Second listener query, for the field PatternNoUIConfigInteractor declares. That field hides
    // the base-class field set through the cast above, and showAlreadyUsedSecretError reports
    // through it.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }
}
