/*
 * Fills the dependency fields of a PatternConfigCentralInteractor from nine providers stored when
 * the injector is built. injectMembers passes the instance first to the base configuration
 * interactor injector, then to the pattern no-UI central injector, and finally assigns the pattern
 * presenter itself. The static injectMPresenter sets that one field alone.
 * PatternConfigCentralInteractor_Factory applies an injector of this kind right after the empty
 * constructor, so this step is the only one that gives the new interactor its presenter and
 * services.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase_MembersInjector;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PatternNoUIConfigCentralInteractor_MembersInjector;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds providers rather than values, so dependencies are fetched each time injectMembers runs,
 * and one injector can serve many instances.
 */
public final class PatternConfigCentralInteractor_MembersInjector implements MembersInjector<PatternConfigCentralInteractor> {
  private final Provider<BlockingOperationListener> mBlockingOpListenerProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  /**
   * The challenge string is read from its provider only at injection time.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Must supply a PatternMethodPresenter, since the interactor's setToEnroll and
   * showAlreadyUsedSecretError call it directly.
   */
  private final Provider<PatternMethodPresenter> mPresenterProvider;

  /**
   * Only stores the nine providers; none is invoked, so building the injector creates nothing.
   */
  public PatternConfigCentralInteractor_MembersInjector(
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
   * Static entry point that passes its providers through to the constructor in the same order.
   */
  public static MembersInjector<PatternConfigCentralInteractor> create(
      Provider<BlockingOperationListener> mBlockingOpListenerProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<MethodInteractor.MethodInteractorListener> mInteractorListenerProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<String> mChallengeProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PatternMethodPresenter> mPresenterProvider) {
    return new PatternConfigCentralInteractor_MembersInjector(mBlockingOpListenerProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mInteractorListenerProvider,
        mEncryptorProvider,
        mChallengeProvider,
        mErrorHandlerProvider,
        mMethodProvider,
        mPresenterProvider);
  }

  /**
   * Sets only mPresenter from one get call, so other code can set this field without the whole
   * injectMembers pass.
   */
  public static void injectMPresenter(PatternConfigCentralInteractor instance,
      Provider<PatternMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(PatternConfigCentralInteractor instance) {
    // Checks for null before any provider is called, so no dependency is fetched for an instance
    // that cannot hold it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order of filling: base-level fields first, then the pattern no-UI central level, then the
    // presenter declared in PatternConfigCentralInteractor.
    MethodConfigInteractorBase_MembersInjector.injectMBlockingOpListener(instance, mBlockingOpListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodConfigInteractorBase_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider);
    // At the pattern no-UI central level, only the method and the interactor listener are set; the
    // listener provider was already passed to the base-level injector above.
    PatternNoUIConfigCentralInteractor_MembersInjector.injectMMethod(instance, mMethodProvider);
    PatternNoUIConfigCentralInteractor_MembersInjector.injectMInteractorListener(instance, mInteractorListenerProvider);
    // Assigned inline rather than through injectMPresenter, with the same single get call on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
