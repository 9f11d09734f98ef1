/*
 * Dagger members injector for MethodAuthCentralInteractorBase that holds one provider for each of
 * the interactor's ten injected fields. The constructor and create take those providers in one
 * fixed order, which positional callers must keep. injectMembers fills every field from its
 * provider on each call. Each static inject method sets a single field from a provider the caller
 * passes, calling that provider once.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Helper class used to inject dependencies in {@link MethodAuthCentralInteractorBase} class.
 */
public final class MethodAuthCentralInteractorBase_MembersInjector implements MembersInjector<MethodAuthCentralInteractorBase> {
    private final Provider<AssertService> mAssertServiceProvider;

    private final Provider<UserStorageService> mUserStorageServiceProvider;

    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

    private final Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider;

    private final Provider<MethodsPresenter> mMethodsPresenterProvider;

    /**
     * Supplies the field that carries the "challenge" name qualifier on the interactor; the
     * qualifier sits on the field, not on this provider.
     */
    private final Provider<String> mChallengeProvider;

    private final Provider<EventsListener> mEventsListenerProvider;

    private final Provider<ControlFlowSupportServices> mCFServicesProvider;

    private final Provider<AuthenticationAction> mAuthActionProvider;

    /**
     * Fills a protected field that subclasses of the interactor can also read.
     */
    private final Provider<AuthenticationListener> mAuthListenerProvider;

    /**
     * Only stores the providers; none is called until injection.
     */
    public MethodAuthCentralInteractorBase_MembersInjector(
        Provider<AssertService> mAssertServiceProvider,
        Provider<UserStorageService> mUserStorageServiceProvider,
        Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
        Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
        Provider<MethodsPresenter> mMethodsPresenterProvider,
        Provider<String> mChallengeProvider,
        Provider<EventsListener> mEventsListenerProvider,
        Provider<ControlFlowSupportServices> mCFServicesProvider,
        Provider<AuthenticationAction> mAuthActionProvider,
        Provider<AuthenticationListener> mAuthListenerProvider
    ) {
        this.mAssertServiceProvider = mAssertServiceProvider;
        this.mUserStorageServiceProvider = mUserStorageServiceProvider;
        this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
        this.mActionCompletionListenerProvider = mActionCompletionListenerProvider;
        this.mMethodsPresenterProvider = mMethodsPresenterProvider;
        this.mChallengeProvider = mChallengeProvider;
        this.mEventsListenerProvider = mEventsListenerProvider;
        this.mCFServicesProvider = mCFServicesProvider;
        this.mAuthActionProvider = mAuthActionProvider;
        this.mAuthListenerProvider = mAuthListenerProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<MethodAuthCentralInteractorBase> create(
        Provider<AssertService> mAssertServiceProvider,
        Provider<UserStorageService> mUserStorageServiceProvider,
        Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
        Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider,
        Provider<MethodsPresenter> mMethodsPresenterProvider,
        Provider<String> mChallengeProvider,
        Provider<EventsListener> mEventsListenerProvider,
        Provider<ControlFlowSupportServices> mCFServicesProvider,
        Provider<AuthenticationAction> mAuthActionProvider,
        Provider<AuthenticationListener> mAuthListenerProvider
    ) {
        return new MethodAuthCentralInteractorBase_MembersInjector(
            mAssertServiceProvider,
            mUserStorageServiceProvider,
            mProgressDialogHelperProvider,
            mActionCompletionListenerProvider,
            mMethodsPresenterProvider,
            mChallengeProvider,
            mEventsListenerProvider,
            mCFServicesProvider,
            mAuthActionProvider,
            mAuthListenerProvider
        );
    }

    /**
     * Each static method below calls its provider once and overwrites one field, leaving the other
     * fields untouched.
     */
    public static void injectMAssertService(MethodAuthCentralInteractorBase instance, Provider<AssertService> mAssertServiceProvider) {
        instance.mAssertService = mAssertServiceProvider.get();
    }

    public static void injectMUserStorageService(MethodAuthCentralInteractorBase instance, Provider<UserStorageService> mUserStorageServiceProvider) {
        instance.mUserStorageService = mUserStorageServiceProvider.get();
    }

    public static void injectMProgressDialogHelper(MethodAuthCentralInteractorBase instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    }

    public static void injectMActionCompletionListener(MethodAuthCentralInteractorBase instance, Provider<ActionRunner.CompletionListener> mActionCompletionListenerProvider) {
        instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
    }

    public static void injectMMethodsPresenter(MethodAuthCentralInteractorBase instance, Provider<MethodsPresenter> mMethodsPresenterProvider) {
        instance.mMethodsPresenter = mMethodsPresenterProvider.get();
    }

    /**
     * The challenge is read once at injection time, so the interactor keeps that value until it is
     * injected again.
     */
    public static void injectMChallenge(MethodAuthCentralInteractorBase instance, Provider<String> mChallengeProvider) {
        instance.mChallenge = mChallengeProvider.get();
    }

    public static void injectMEventsListener(MethodAuthCentralInteractorBase instance, Provider<EventsListener> mEventsListenerProvider) {
        instance.mEventsListener = mEventsListenerProvider.get();
    }

    public static void injectMCFServices(MethodAuthCentralInteractorBase instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
        instance.mCFServices = mCFServicesProvider.get();
    }

    public static void injectMAuthAction(MethodAuthCentralInteractorBase instance, Provider<AuthenticationAction> mAuthActionProvider) {
        instance.mAuthAction = mAuthActionProvider.get();
    }

    public static void injectMAuthListener(MethodAuthCentralInteractorBase instance, Provider<AuthenticationListener> mAuthListenerProvider) {
        instance.mAuthListener = mAuthListenerProvider.get();
    }

    /**
     * A null instance throws NullPointerException before any provider is called. Otherwise every
     * provider is called once, in field-declaration order, and all ten fields are written. Fields
     * declared only in subclasses, such as the pattern interactor's presenter and method, are not
     * set here.
     */
    @Override
    public void injectMembers(MethodAuthCentralInteractorBase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAssertService = mAssertServiceProvider.get();
        instance.mUserStorageService = mUserStorageServiceProvider.get();
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
        instance.mActionCompletionListener = mActionCompletionListenerProvider.get();
        instance.mMethodsPresenter = mMethodsPresenterProvider.get();
        instance.mChallenge = mChallengeProvider.get();
        instance.mEventsListener = mEventsListenerProvider.get();
        instance.mCFServices = mCFServicesProvider.get();
        instance.mAuthAction = mAuthActionProvider.get();
        instance.mAuthListener = mAuthListenerProvider.get();
    }
}
