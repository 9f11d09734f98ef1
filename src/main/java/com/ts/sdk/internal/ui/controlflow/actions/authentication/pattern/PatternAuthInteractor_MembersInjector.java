/*
 * Injects a PatternAuthInteractor in two layers. Eleven fields of MethodAuthInteractorBase go
 * through that class's static helpers, and the interactor's own mMethod and mPresenter are
 * assigned directly. The thirteen providers are captured once, by the constructor or by create,
 * and read only inside injectMembers, so nothing is resolved until an instance is injected. The
 * base fields are filled before the pattern ones.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.pattern;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A factory such as PatternAuthInteractor_Factory accepts a MembersInjector of this type and runs
 * it on each new interactor.
 */
public final class PatternAuthInteractor_MembersInjector
    implements MembersInjector<PatternAuthInteractor> {
  /**
   * Feeds the base class's assertion-service field; like every provider here, it is kept, not
   * resolved, at construction.
   */
  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  /**
   * The action-level completion listener, an ActionRunner type, not the ControlFlowRunner one that
   * the approvals code uses.
   */
  private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

  /**
   * Feeds the base class's methods presenter, which is distinct from the pattern-specific
   * mPresenter filled at the end.
   */
  private final Provider<MethodsPresenter> mMethodsPresenterProvider;

  /**
   * Feeds the base class's mChallenge field. A String provider is told apart only by its position
   * in the constructor.
   */
  private final Provider<String> mChallengeProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<AuthenticationAction> mAuthActionProvider;

  private final Provider<AuthenticationListener> mAuthListenerProvider;

  /**
   * Must yield the "pattern"-qualified method, since createAuthenticateAssertion and the other
   * overrides read its assertion id.
   */
  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Must yield the presenter that the interactor's setToCollect, setToRenew and error methods
   * drive.
   */
  private final Provider<PatternMethodPresenter> mPresenterProvider;

  /**
   * The last two parameters are method then presenter; create takes them presenter then method.
   */
  public PatternAuthInteractor_MembersInjector(
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
      Provider<MethodsPresenter> mMethodsPresenterProvider,
      Provider<String> mChallengeProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<AuthenticationAction> mAuthActionProvider,
      Provider<AuthenticationListener> mAuthListenerProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<PatternMethodPresenter> mPresenterProvider) {
    // Stored as given; no provider is checked for null at this point.
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mActionCompletionListenerProvider = mActionCompletionListenerProvider;
    this.mMethodsPresenterProvider = mMethodsPresenterProvider;
    this.mChallengeProvider = mChallengeProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mAuthActionProvider = mAuthActionProvider;
    this.mAuthListenerProvider = mAuthListenerProvider;
    this.mMethodProvider = mMethodProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PatternAuthInteractor instance) {
    // Fails fast with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through MethodAuthInteractorBase_MembersInjector's static helpers.
    // The two pattern fields follow, assigned directly. Each provider's get() is called once per
    // injection. Whether two interactors end up sharing an object depends on how that provider is
    // bound.
    MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(
        instance, mUserStorageServiceProvider);
    MethodAuthInteractorBase_MembersInjector.injectMProgressDialogHelper(
        instance, mProgressDialogHelperProvider);
    MethodAuthInteractorBase_MembersInjector.injectMActionCompletionListener(
        instance, mActionCompletionListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMMethodsPresenter(
        instance, mMethodsPresenterProvider);
    MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodAuthInteractorBase_MembersInjector.injectMEventsListener(
        instance, mEventsListenerProvider);
    MethodAuthInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAuthAction(instance, mAuthActionProvider);
    MethodAuthInteractorBase_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);
    // These fields are package-private, so this injector must stay in the same package as
    // PatternAuthInteractor.
    instance.mMethod = mMethodProvider.get();
    // Set last; the interactor's setToCollect and error overrides call it, so they must not run
    // before injection completes.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Arguments are passed in the same order the constructor declares them. Swapping two would only
   * compile where the Provider types match.
   */
  public static MembersInjector<PatternAuthInteractor> create(
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
      Provider<MethodsPresenter> mMethodsPresenterProvider,
      Provider<String> mChallengeProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<AuthenticationAction> mAuthActionProvider,
      Provider<AuthenticationListener> mAuthListenerProvider,
      Provider<PatternMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    // create declares the presenter provider before the method provider, the reverse of the
    // constructor. The arguments are matched by name here, so each still reaches the right field,
    // but callers of create must follow create's own order.
    return new PatternAuthInteractor_MembersInjector(
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mProgressDialogHelperProvider,
        mActionCompletionListenerProvider,
        mMethodsPresenterProvider,
        mChallengeProvider,
        mEncryptorProvider,
        mEventsListenerProvider,
        mCFServicesProvider,
        mAuthActionProvider,
        mAuthListenerProvider,
        mMethodProvider,
        mPresenterProvider);
  }

  /**
   * Single-field helpers with the same shape as the base-class helpers used above. Unlike
   * injectMembers, they do not check instance for null.
   */
  public static void injectMMethod(PatternAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    // get() is evaluated before the field write, so with a null instance the provider is still
    // called, and only then is NullPointerException thrown.
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMPresenter(PatternAuthInteractor instance, Provider<PatternMethodPresenter> mPresenterProvider) {
    // Assigns the presenter alone; together with injectMMethod and the base helpers, it covers
    // every field that injectMembers sets.
    instance.mPresenter = mPresenterProvider.get();
  }
}
