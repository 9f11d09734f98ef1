/*
 * Fills every injectable field of a PasswordConfigInteractor from nine providers, under Dagger's
 * MembersInjector contract. injectMembers works through three levels in order: the base-class
 * helpers, then PasswordNoUIConfigInteractor_MembersInjector, then the presenter field on this
 * class. Unlike the PIN and pattern injectors in this package, the password level receives seven
 * of the same providers a second time. These are challenge, method aside, assert service, user
 * storage, interactor listener, blocking listener and error handler, so those providers can be
 * asked for values twice per injection. injectMPresenter sets the presenter alone.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Stores providers rather than values, so nothing is resolved until injectMembers or
 * injectMPresenter runs.
 */
public final class PasswordConfigInteractor_MembersInjector
    implements MembersInjector<PasswordConfigInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  /**
   * A single String provider that feeds both the base-level and the password-level challenge
   * injections.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Typed to PasswordMethodPresenter to match the field that PasswordConfigInteractor declares.
   */
  private final Provider<PasswordMethodPresenter> mPresenterProvider;

  public PasswordConfigInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PasswordMethodPresenter> mPresenterProvider) {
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
   * Static entry point with the constructor's parameter order. It performs no validation, so a
   * null provider is only noticed when something calls get() on it.
   */
  public static MembersInjector<PasswordConfigInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PasswordMethodPresenter> mPresenterProvider) {
    return new PasswordConfigInteractor_MembersInjector(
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
  public void injectMembers(PasswordConfigInteractor instance) {
    // Fails fast on a null target before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class level first, with each helper given the provider itself.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // The password level repeats seven providers already used above. With an unscoped binding,
    // each get() may yield a separate object, so a base field and its password-level counterpart
    // can end up referring to different instances; a scoped binding hands back the same one.
    PasswordNoUIConfigInteractor_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    PasswordNoUIConfigInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    PasswordNoUIConfigInteractor_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    PasswordNoUIConfigInteractor_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    PasswordNoUIConfigInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    PasswordNoUIConfigInteractor_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    PasswordNoUIConfigInteractor_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // The presenter is resolved last and written directly, since the field is package-visible on
    // PasswordConfigInteractor.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Fills only the presenter, calling get() once. instance is not null-checked, so a null instance
   * throws a NullPointerException on the assignment.
   */
  public static void injectMPresenter(PasswordConfigInteractor instance,
      Provider<PasswordMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
