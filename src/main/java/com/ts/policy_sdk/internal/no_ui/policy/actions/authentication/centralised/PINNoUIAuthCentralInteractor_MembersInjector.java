/*
 * Injects all eight fields of the PIN interactor: the seven inherited ones, plus the method and
 * listener that it declares itself. injectMembers null-checks the target and assigns each field
 * from its provider. It writes the listener twice, once through a cast to reach the inherited
 * field and once to the subclass's own field. The static helpers set only the two fields the
 * subclass declares.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PINNoUIAuthCentralInteractor_MembersInjector implements MembersInjector<PINNoUIAuthCentralInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;
  private final Provider<AssertService> mAssertServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;
  private final Provider<Encryptor> mEncryptorProvider;
  private final Provider<String> mChallengeProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  /**
   * Supplies the method bound under the name pin; it is the only provider this injector has beyond
   * the base's seven.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  public PINNoUIAuthCentralInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider) {  
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
  }

  public static MembersInjector<PINNoUIAuthCentralInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider) {  
      return new PINNoUIAuthCentralInteractor_MembersInjector(
          mBlockingOpListenerProvider,
          mAssertServiceProvider,
          mUserStorageServiceProvider,
          mInteractorListenerProvider,
          mEncryptorProvider,
          mChallengeProvider,
          mErrorHandlerProvider,
          mMethodProvider);
  }

  @Override
  public void injectMembers(PINNoUIAuthCentralInteractor instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // the base class field, hidden by the subclass's own listener field
    ((MethodAuthCentralInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mMethod = mMethodProvider.get();
    // This is a second get() on the same provider: if the provider is unscoped, the subclass field
    // and the inherited field can hold different listener objects.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Writes only the subclass field; the inherited listener of the same name keeps whatever value
   * it had.
   */
  public static void injectMInteractorListener(PINNoUIAuthCentralInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Sets only the pin method, which the interactor passes to every base-class step.
   */
  public static void injectMMethod(PINNoUIAuthCentralInteractor instance,
      Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
