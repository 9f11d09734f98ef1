/*
 * Fills the injectable fields of a PINConfigInteractor from nine providers that the injector holds
 * from construction, under Dagger's MembersInjector contract. injectMembers first hands the shared
 * base-class providers to MethodConfigInteractorBase_MembersInjector. It then passes the method
 * and listener providers to PINNoUIConfigInteractor_MembersInjector, and finally sets the PIN
 * presenter on the instance directly. The interactor listener provider goes to both helper
 * classes, so one injection can consult it twice. The static injectMPresenter lets another
 * injector fill only the presenter field.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PINNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Keeps one provider per dependency. Providers are stored, not resolved values, so each call to
 * injectMembers pulls fresh values from them according to how each binding is scoped.
 */
public final class PINConfigInteractor_MembersInjector
    implements MembersInjector<PINConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  /**
   * Supplies a bare String that is passed on only through injectMChallenge; the type alone does
   * not tell which String binding feeds it.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<PinMethodPresenter> mPresenterProvider;

  public PINConfigInteractor_MembersInjector(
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

  /**
   * Static entry point taking the same nine providers in the same order as the constructor. It
   * adds no null checks, so a null presenter provider only surfaces as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<PINConfigInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PinMethodPresenter> mPresenterProvider) {
    return new PINConfigInteractor_MembersInjector(
        mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PINConfigInteractor instance) {
    // Rejects a null target before any provider is touched, so a failed injection leaves every
    // provider unconsulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are handled first, in a fixed order. Each helper receives the provider
    // itself rather than an already-resolved value.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // PIN-level fields come next. The interactor listener provider is supplied a second time here,
    // so an unscoped binding can give this level a different listener object than the base level
    // received, while a scoped one returns the same object.
    PINNoUIConfigInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    PINNoUIConfigInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    // The presenter is resolved last and written directly, because the field is declared
    // package-visible on PINConfigInteractor itself.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with one get() call. There is no null check on instance here, unlike
   * injectMembers, so a null instance fails with a NullPointerException on the field write.
   */
  public static void injectMPresenter(PINConfigInteractor instance,
      Provider<PinMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
