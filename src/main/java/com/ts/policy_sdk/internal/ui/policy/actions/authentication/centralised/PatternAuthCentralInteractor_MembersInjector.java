/*
 * Populates every @Inject field of a PatternAuthCentralInteractor from nine providers captured at
 * construction. These cover fields inherited from the centralised base and the no-UI pattern class
 * as well as its own presenter. The factory calls injectMembers once per new instance. Base-class
 * fields are written first, then the pattern-level ones, then the presenter. The static
 * injectMPresenter assigns the presenter field by itself.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.MethodAuthCentralInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised.PatternNoUIAuthCentralInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PatternAuthCentralInteractor_MembersInjector
    implements MembersInjector<PatternAuthCentralInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  /**
   * Feeds two calls in injectMembers, one through the base-class helper and one through the
   * pattern-level helper.
   */
  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Typed to the pattern presenter, the only provider type that differs from the PIN injector's
   * list.
   */
  private final Provider<PatternMethodPresenter> mPresenterProvider;

  /**
   * Keeps references only. Nothing is resolved until injectMembers, so each injected interactor
   * gets values fetched at that time.
   */
  public PatternAuthCentralInteractor_MembersInjector(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PatternMethodPresenter> mPresenterProvider) {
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
   * Equivalent to the constructor. The providers are positional and are passed through in the same
   * order.
   */
  public static MembersInjector<PatternAuthCentralInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PatternMethodPresenter> mPresenterProvider) {
    return new PatternAuthCentralInteractor_MembersInjector(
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
  public void injectMembers(PatternAuthCentralInteractor instance) {
    // A null target is refused before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider, not a resolved value.
    MethodAuthCentralInteractorBase_MembersInjector.injectMBlockingOpListener(
        instance, mBlockingOpListenerProvider);
    MethodAuthCentralInteractorBase_MembersInjector.injectMAssertService(
        instance, mAssertServiceProvider);
    MethodAuthCentralInteractorBase_MembersInjector.injectMUserStorageService(
        instance, mUserStorageServiceProvider);
    MethodAuthCentralInteractorBase_MembersInjector.injectMInteractorListener(
        instance, mInteractorListenerProvider);
    MethodAuthCentralInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodAuthCentralInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodAuthCentralInteractorBase_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider);
    // Fields of the no-UI pattern class follow: its authentication method, then the interactor
    // listener again, from the provider already used for the base class.
    PatternNoUIAuthCentralInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    PatternNoUIAuthCentralInteractor_MembersInjector.injectMInteractorListener(
        instance, mInteractorListenerProvider);
    // As the last step, this class's own presenter field is assigned directly from its provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Assigns only the presenter, with one get() per call, and leaves every inherited field
   * unchanged.
   */
  public static void injectMPresenter(
      PatternAuthCentralInteractor instance,
      Provider<PatternMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
