/*
 * Copies seven collaborators into an InformationActionRunner's fields, each taken from its own
 * Provider: the display listener, Context, user storage, assert service, challenge string,
 * progress dialog helper and control-flow support services. injectMembers first rejects a null
 * target and then sets all seven at once. The static inject methods each set one field from a
 * provider passed in. The runner needs all seven set before run is called, because run and its
 * callbacks use every one of them.
 */
package com.ts.sdk.internal.ui.controlflow.actions.information;

import android.content.Context;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InformationActionRunner_MembersInjector implements MembersInjector<InformationActionRunner> {
    private final Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider;
    private final Provider<Context> mContextProvider;
    private final Provider<UserStorageService> mUserStorageServiceProvider;
    private final Provider<AssertService> mAssertServiceProvider;
    private final Provider<String> mChallengeProvider;
    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
    private final Provider<ControlFlowSupportServices> mCFServicesProvider;

    /**
     * Every parameter has a different type, so providers passed in the wrong order fail at compile
     * time.
     */
    public InformationActionRunner_MembersInjector(Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, Provider<Context> mContextProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<AssertService> mAssertServiceProvider, Provider<String> mChallengeProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
        this.mDisplayListenerProvider = mDisplayListenerProvider;
        this.mContextProvider = mContextProvider;
        this.mUserStorageServiceProvider = mUserStorageServiceProvider;
        this.mAssertServiceProvider = mAssertServiceProvider;
        this.mChallengeProvider = mChallengeProvider;
        this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
        this.mCFServicesProvider = mCFServicesProvider;
    }

    public static MembersInjector<InformationActionRunner> create(Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, Provider<Context> mContextProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<AssertService> mAssertServiceProvider, Provider<String> mChallengeProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
        return new InformationActionRunner_MembersInjector(mDisplayListenerProvider, mContextProvider, mUserStorageServiceProvider, mAssertServiceProvider, mChallengeProvider, mProgressDialogHelperProvider, mCFServicesProvider);
    }

    @Override
    public void injectMembers(InformationActionRunner instance) {
        // A null target is rejected before any provider is asked, so no provider's get() runs for
        // a call that would fail anyway.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on each provider at every injection, so an unscoped provider gives
            // this runner its own instance, while a scoped one shares it.
            instance.mDisplayListener = mDisplayListenerProvider.get();
            instance.mContext = mContextProvider.get();
            instance.mUserStorageService = mUserStorageServiceProvider.get();
            instance.mAssertService = mAssertServiceProvider.get();
            // The challenge is copied into the field once; anything the provider would return
            // later does not reach an already-injected runner.
            instance.mChallenge = mChallengeProvider.get();
            instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
            instance.mCFServices = mCFServicesProvider.get();
        }
    }

    /**
     * The single-field helpers skip the null check that injectMembers performs, so a null instance
     * throws on the field write.
     */
    public static void injectMDisplayListener(InformationActionRunner instance, Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider) {
        instance.mDisplayListener = mDisplayListenerProvider.get();
    }

    public static void injectMContext(InformationActionRunner instance, Provider<Context> mContextProvider) {
        instance.mContext = mContextProvider.get();
    }

    public static void injectMUserStorageService(InformationActionRunner instance, Provider<UserStorageService> mUserStorageServiceProvider) {
        instance.mUserStorageService = mUserStorageServiceProvider.get();
    }

    public static void injectMAssertService(InformationActionRunner instance, Provider<AssertService> mAssertServiceProvider) {
        instance.mAssertService = mAssertServiceProvider.get();
    }

    public static void injectMChallenge(InformationActionRunner instance, Provider<String> mChallengeProvider) {
        instance.mChallenge = mChallengeProvider.get();
    }

    public static void injectMProgressDialogHelper(InformationActionRunner instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    }

    /**
     * Like each single-field helper, it leaves the other six fields untouched, so setting only
     * some of them leaves run with null collaborators.
     */
    public static void injectMCFServices(InformationActionRunner instance, Provider<ControlFlowSupportServices> mCFServicesProvider) {
        instance.mCFServices = mCFServicesProvider.get();
    }
}
