/*
 * Fills every injected field of a PasswordAuthInteractor from a fixed set of providers. The
 * constructor and create only store the thirteen providers; injectMembers does the work. It first
 * applies the helpers of MethodAuthInteractorBase_MembersInjector and then the static helpers at
 * the end of this class. Each helper calls get on its provider at injection time, so any scoping
 * the provider applies decides whether instances are shared between interactors.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.password;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PasswordAuthInteractor_MembersInjector implements MembersInjector<PasswordAuthInteractor> {
    private final Provider<AssertService> mAssertServiceProvider;
    private final Provider<UserStorageService> mUserStorageServiceProvider;
    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
    private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;
    private final Provider<MethodsPresenter> mMethodsPresenterProvider;
    private final Provider<String> mChallengeProvider;
    private final Provider<Encryptor> mEncryptorProvider;
    private final Provider<EventsListener> mEventsListenerProvider;
    private final Provider<ControlFlowSupportServices> mCFServicesProvider;
    private final Provider<AuthenticationAction> mAuthActionProvider;
    private final Provider<AuthenticationListener> mAuthListenerProvider;
    private final Provider<AuthenticationMethod> mMethodProvider;
    private final Provider<PasswordMethodPresenter> mPresenterProvider;

    /**
     * Arguments are matched by position. All thirteen provider types differ, so passing two of
     * them in the wrong order fails to compile instead of injecting the wrong object.
     */
    public PasswordAuthInteractor_MembersInjector(
            Provider<AssertService> assertServiceProvider,
            Provider<UserStorageService> userStorageServiceProvider,
            Provider<ProgressDialogHelper> progressDialogHelperProvider,
            Provider<ActionRunner.CompletionListener> actionCompletionListenerProvider,
            Provider<MethodsPresenter> methodsPresenterProvider,
            Provider<String> challengeProvider,
            Provider<Encryptor> encryptorProvider,
            Provider<EventsListener> eventsListenerProvider,
            Provider<ControlFlowSupportServices> cFServicesProvider,
            Provider<AuthenticationAction> authActionProvider,
            Provider<AuthenticationListener> authListenerProvider,
            Provider<AuthenticationMethod> mMethodProvider,
            Provider<PasswordMethodPresenter> mPresenterProvider
            ) {
        this.mAssertServiceProvider = assertServiceProvider;
        this.mUserStorageServiceProvider = userStorageServiceProvider;
        this.mProgressDialogHelperProvider = progressDialogHelperProvider;
        this.mActionCompletionListenerProvider = actionCompletionListenerProvider;
        this.mMethodsPresenterProvider = methodsPresenterProvider;
        this.mChallengeProvider = challengeProvider;
        this.mEncryptorProvider = encryptorProvider;
        this.mEventsListenerProvider = eventsListenerProvider;
        this.mCFServicesProvider = cFServicesProvider;
        this.mAuthActionProvider = authActionProvider;
        this.mAuthListenerProvider = authListenerProvider;
        this.mMethodProvider = mMethodProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(PasswordAuthInteractor instance) {
        // The null check runs before any provider is touched, so a null instance triggers no get
        // call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The base-class helpers run first; each assigns one field from one get call.
        MethodAuthInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
        MethodAuthInteractorBase_MembersInjector.injectMProgressDialogHelper(instance, mProgressDialogHelperProvider);
        MethodAuthInteractorBase_MembersInjector.injectMActionCompletionListener(instance, mActionCompletionListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMMethodsPresenter(instance, mMethodsPresenterProvider);

        // The challenge, events listener and support-services providers used here are used again
        // below, as are the assert-service and completion-listener providers above. Each of these
        // five is called twice per injection, and the two results are equal only if the provider
        // returns a shared instance.
        MethodAuthInteractorBase_MembersInjector.injectMChallenge(instance, mChallengeProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
        MethodAuthInteractorBase_MembersInjector.injectMEventsListener(instance, mEventsListenerProvider);
        MethodAuthInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAuthAction(instance, mAuthActionProvider);
        MethodAuthInteractorBase_MembersInjector.injectMAuthListener(instance, mAuthListenerProvider);

        // These helpers write the fields that PasswordAuthInteractor declares itself. Each one
        // writes a different field, so their relative order does not affect the result.
        injectMChallenge(instance, mChallengeProvider);
        injectMMethod(instance, mMethodProvider);
        injectMAssertService(instance, mAssertServiceProvider);
        injectMActionCompletionListener(instance, mActionCompletionListenerProvider);
        injectMPresenter(instance, mPresenterProvider);
        injectMEventsListener(instance, mEventsListenerProvider);
        injectMCFServices(instance, mCFServicesProvider);
    }

    /**
     * Same as calling the constructor. Only the names of the last two parameters differ; positions
     * and types match.
     */
    public static MembersInjector<PasswordAuthInteractor> create(
            Provider<AssertService> assertServiceProvider,
            Provider<UserStorageService> userStorageServiceProvider,
            Provider<ProgressDialogHelper> progressDialogHelperProvider,
            Provider<ActionRunner.CompletionListener> actionCompletionListenerProvider,
            Provider<MethodsPresenter> methodsPresenterProvider,
            Provider<String> challengeProvider,
            Provider<Encryptor> encryptorProvider,
            Provider<EventsListener> eventsListenerProvider,
            Provider<ControlFlowSupportServices> cFServicesProvider,
            Provider<AuthenticationAction> authActionProvider,
            Provider<AuthenticationListener> authListenerProvider,
            Provider<AuthenticationMethod> methodProvider,
            Provider<PasswordMethodPresenter> presenterProvider) {
        return new PasswordAuthInteractor_MembersInjector(
                assertServiceProvider,
                userStorageServiceProvider,
                progressDialogHelperProvider,
                actionCompletionListenerProvider,
                methodsPresenterProvider,
                challengeProvider,
                encryptorProvider,
                eventsListenerProvider,
                cFServicesProvider,
                authActionProvider,
                authListenerProvider,
                methodProvider,
                presenterProvider
        );
    }

    /**
     * Each helper assigns one field directly, which works because this class shares the
     * interactor's package and those fields are package-private.
     */
    public static void injectMChallenge(PasswordAuthInteractor instance, Provider<String> mChallengeProvider) {
        instance.mChallenge = mChallengeProvider.get();
    }

    public static void injectMMethod(PasswordAuthInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
        // This is the object that start checks for a lock and that both request paths read and
        // update.
        instance.mMethod = mMethodProvider.get();
    }

    public static void injectMAssertService(PasswordAuthInteractor instance, Provider<AssertService> mAssertServiceProvider) {
        instance.mAssertService = mAssertServiceProvider.get();
    }

    public static void injectMActionCompletionListener(PasswordAuthInteractor instance, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider) {
        instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
    }

    public static void injectMPresenter(PasswordAuthInteractor instance, Provider<PasswordMethodPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMEventsListener(PasswordAuthInteractor instance, Provider<EventsListener> mEventsListenerProvider) {
        instance.mEventsListener = mEventsListenerProvider.get();
    }

    public static void injectMCFServices(PasswordAuthInteractor instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
        instance.mCFServices = mCFServicesProvider.get();
    }

}
