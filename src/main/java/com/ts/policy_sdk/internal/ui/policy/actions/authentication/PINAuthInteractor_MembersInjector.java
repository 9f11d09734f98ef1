/*
 * Fills the injected fields of a PINAuthInteractor from nine providers. Seven fields go through
 * the MethodAuthInteractorBase injector's helpers, and the method and interactor listener go
 * through the PINNoUIAuthInteractor injector's helpers. The presenter declared here is assigned
 * directly. The factory runs injectMembers right after the no-argument constructor. The
 * interactor-listener provider feeds two fields and is called once for each.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.PINNoUIAuthInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PINAuthInteractor_MembersInjector implements MembersInjector<PINAuthInteractor> {
  /**
   * Each provider is stored uncalled; its get() runs on every injectMembers call.
   */
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * Typed as the general AuthenticationMethod rather than a PIN-specific type; the
   * PINNoUIAuthInteractor helper receives it.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<PinMethodPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PINAuthInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PinMethodPresenter> mPresenterProvider) {  
    this.mBlockingOpListenerProvider = mBlockingOpListenerProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mInteractorListenerProvider = mInteractorListenerProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PINAuthInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PinMethodPresenter> mPresenterProvider) {  
    return new PINAuthInteractor_MembersInjector(
        mBlockingOpListenerProvider, mAssertServiceProvider, mUserStorageServiceProvider, mInteractorListenerProvider, mEncryptorProvider, mChallengeProvider, mErrorHandlerProvider, mMethodProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PINAuthInteractor instance) {  
    // A null instance is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The MethodAuthInteractorBase helpers run first, then the PINNoUIAuthInteractor ones, then
    // this class's own field.
    MethodAuthInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodAuthInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    PINNoUIAuthInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    // The interactor-listener provider is called a second time here, for the field the
    // PINNoUIAuthInteractor helper sets. If that provider yields a new object per call, the two
    // fields hold different listeners.
    PINNoUIAuthInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    // The presenter is package-private, so this injector, in the same package, assigns it
    // directly.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter from one get() call and leaves every other field untouched.
   */
  public static void injectMPresenter(PINAuthInteractor instance, Provider<PinMethodPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
