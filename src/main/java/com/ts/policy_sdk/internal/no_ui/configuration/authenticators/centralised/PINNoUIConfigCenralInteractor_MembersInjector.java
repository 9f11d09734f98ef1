/*
 * Fills every injected field of a PINNoUIConfigCenralInteractor. The seven fields of
 * MethodConfigInteractorBase are set through that class's injector helpers. The subclass's own
 * mMethod and mInteractorListener are then assigned directly, which works because this class is in
 * the interactor's package. The interactor-listener provider serves twice, once for the base field
 * and once for the subclass field of the same name. The two static helpers set one subclass field
 * each.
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

public final class PINNoUIConfigCenralInteractor_MembersInjector implements MembersInjector<PINNoUIConfigCenralInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  /**
   * Feeds mMethod, the method object that complete checks the incoming type against and whose
   * assertion id and action type go into the registration assertion.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Keeps the eight providers unfetched until injectMembers. Nothing here checks them for null.
   */
  public PINNoUIConfigCenralInteractor_MembersInjector(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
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
   * Static entry point that only forwards the eight providers to the constructor.
   */
  public static MembersInjector<PINNoUIConfigCenralInteractor> create(Provider<BlockingOperationListener> mBlockingOpListenerProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider, Provider<Encryptor> mEncryptorProvider, Provider<String> mChallengeProvider, Provider<ErrorHandler> mErrorHandlerProvider, Provider<AuthenticationMethod> mMethodProvider) {  
      return new PINNoUIConfigCenralInteractor_MembersInjector(mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider);
  }

  @Override
  public void injectMembers(PINNoUIConfigCenralInteractor instance) {
    // A null target fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, through the parent injector's helpers, which take the provider
    // rather than a value.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // Subclass fields are set directly after the base ones. The listener get call below is
    // separate from whatever the helper for the base listener did, so the two listener fields hold
    // the same object only if the provider hands back one.
    instance.mMethod = mMethodProvider.get();
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Sets only the subclass listener field with a fresh get call. The base field of the same name
   * is left as it was.
   */
  public static void injectMInteractorListener(PINNoUIConfigCenralInteractor instance, Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Sets only mMethod with a fresh get call and leaves every other field unchanged.
   */
  public static void injectMMethod(PINNoUIConfigCenralInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
