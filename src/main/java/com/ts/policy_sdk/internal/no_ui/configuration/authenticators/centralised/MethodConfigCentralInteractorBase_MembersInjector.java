/*
 * Fills the injected fields of a MethodConfigCentralInteractorBase from seven Dagger providers.
 * The providers are taken at construction and only held. injectMembers then passes each one, with
 * the target instance, to the matching static helper of
 * MethodConfigInteractorBase_MembersInjector. Those fields include the blocking-operation
 * listener, the assertion service, the challenge and the error handler that registerAndFinish
 * reads while it sends the registration assertion.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects no fields of its own, because the central base declares none besides its static TAG.
 * Every target field belongs to MethodConfigInteractorBase.
 */
public final class MethodConfigCentralInteractorBase_MembersInjector implements MembersInjector<MethodConfigCentralInteractorBase> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  /**
   * Source of the challenge string, handed to injectMChallenge. registerAndFinish passes the
   * challenge to createRegistrationAssertion.
   */
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Stores the providers without calling them, so no value is fetched until injectMembers runs.
   * Null providers are not rejected here.
   */
  public MethodConfigCentralInteractorBase_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same seven
   * providers.
   */
  public static MembersInjector<MethodConfigCentralInteractorBase> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider) {  
      return new MethodConfigCentralInteractorBase_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MethodConfigCentralInteractorBase instance) {
    // A null target fails at once with NullPointerException, before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a fetched value, so any get call
    // happens inside that helper.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
  }
}
