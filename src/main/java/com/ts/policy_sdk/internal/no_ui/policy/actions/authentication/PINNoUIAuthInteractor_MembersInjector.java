/*
 * Fills a PIN interactor's own fields and the fields it inherits from its base class, using eight
 * providers. The listener provider is read twice per call, once for each listener field, so the
 * two fields get equal values only if the provider returns the same object both times. The two
 * static helpers set only fields declared in the subclass and leave the base fields untouched.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PINNoUIAuthInteractor_MembersInjector
    implements MembersInjector<PINNoUIAuthInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  /**
   * The encryptor goes to a field the subclass does not declare, so it lands in the base class.
   */
  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the subclass's AuthenticationMethod field, whatever binding the caller chose.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  public PINNoUIAuthInteractor_MembersInjector(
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

  @Override
  public void injectMembers(PINNoUIAuthInteractor instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The blocking listener, assert service and user storage are not declared in the subclass, so
    // these assignments resolve to the inherited fields.
    instance.mBlockingOpListener = mBlockingOpListenerProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    // the base class declares its own listener field, hidden by the subclass field
    ((MethodAuthInteractorBase) instance).mInteractorListener = mInteractorListenerProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mChallenge = mChallengeProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // Assigns the subclass field of type AuthenticationMethod, the method that start, complete and
    // the assertion builders use.
    instance.mMethod = mMethodProvider.get();
    // Without this line the subclass's own listener field would stay null, and both error hooks
    // would fail when called.
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  public static MembersInjector<PINNoUIAuthInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    return new PINNoUIAuthInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider);
  }

  /**
   * Sets only the subclass listener; the base class's listener keeps whatever value it had.
   */
  public static void injectMInteractorListener(
      PINNoUIAuthInteractor instance,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider) {
    instance.mInteractorListener = mInteractorListenerProvider.get();
  }

  /**
   * Sets only the subclass method field, which is read the next time start, complete or an
   * assertion builder runs.
   */
  public static void injectMMethod(
      PINNoUIAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }
}
