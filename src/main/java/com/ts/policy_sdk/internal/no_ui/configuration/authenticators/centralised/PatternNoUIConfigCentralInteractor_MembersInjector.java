/*
 * Fills every injected field of a PatternNoUIConfigCentralInteractor. The seven fields declared on
 * MethodConfigInteractorBase are set through that class's injector helpers. The subclass's own
 * mMethod and mInteractorListener are then assigned directly, which works because this class is in
 * the same package. The interactor-listener provider is read twice, once for the base field and
 * once for the subclass field that shadows it. The two static helpers each set a single subclass
 * field.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PatternNoUIConfigCentralInteractor_MembersInjector implements MembersInjector<PatternNoUIConfigCentralInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  /**
   * Feeds mMethod, whose type complete checks and whose assertion id and action type go into the
   * pattern registration assertion.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Holds the eight providers without calling them until injectMembers runs. Null providers pass
   * through unchecked.
   */
  public PatternNoUIConfigCentralInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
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
   * Static entry point that just forwards the eight providers to the constructor.
   */
  public static MembersInjector<PatternNoUIConfigCentralInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
      return new PatternNoUIConfigCentralInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  @Override
  public void injectMembers(PatternNoUIConfigCentralInteractor instance) {
    // A null target stops with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, via the parent injector's helpers, which are given the provider and not a
    // value.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // Subclass fields follow the base ones. This listener get call is separate from the helper's
    // work for the base listener, so both fields refer to one object only if the provider hands
    // back the same one.
    instance.mMethod = mMethodProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Updates only the subclass listener field with a fresh get call. The shadowed base field keeps
   * its value.
   */
  public static void injectMInteractorListener(PatternNoUIConfigCentralInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Updates only mMethod with a fresh get call and leaves every other field alone.
   */
  public static void injectMMethod(PatternNoUIConfigCentralInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
