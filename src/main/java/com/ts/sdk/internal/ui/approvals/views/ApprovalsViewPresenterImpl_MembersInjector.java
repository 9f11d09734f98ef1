/*
 * Fills the injectable fields of an existing ApprovalsViewPresenterImpl from five javax.inject
 * Providers: the approvals provider, the context, the user storage service, the progress dialog
 * helper and the username string. The factory in this package constructs the presenter first and
 * only then calls injectMembers, so these fields are still unset while the presenter's constructor
 * runs. Each static inject method sets one field, for callers that need a single field rather than
 * all five.
 */
package com.ts.sdk.internal.ui.approvals.views;

import android.content.Context;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.sdk.internal.core.approvals.ApprovalsProvider;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApprovalsViewPresenterImpl_MembersInjector implements MembersInjector<ApprovalsViewPresenterImpl> {
    private final Provider<ApprovalsProvider> mApprovalsProvider;
    private final Provider<Context> mContextProvider;
    private final Provider<UserStorageService> mUserStorageServiceProvider;
    private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
    /**
     * Whatever String this provider returns becomes the presenter's username, with no further
     * check.
     */
    private final Provider<String> mUsernameProvider;

    public ApprovalsViewPresenterImpl_MembersInjector(Provider<ApprovalsProvider> mApprovalsProvider, Provider<Context> mContextProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<String> mUsernameProvider) {
        this.mApprovalsProvider = mApprovalsProvider;
        this.mContextProvider = mContextProvider;
        this.mUserStorageServiceProvider = mUserStorageServiceProvider;
        this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
        this.mUsernameProvider = mUsernameProvider;
    }

    @Override
    public void injectMembers(ApprovalsViewPresenterImpl instance) {
        // A null presenter is rejected up front, so the failure carries this message instead of
        // surfacing at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get is called again for every presenter injected, so whether presenters share
        // an object depends on the provider's scope, not on this class.
        instance.mApprovalsProvider = mApprovalsProvider.get();
        instance.mContext = mContextProvider.get();
        instance.mUserStorageService = mUserStorageServiceProvider.get();
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
        instance.mUsername = mUsernameProvider.get();
    }

    public static MembersInjector<ApprovalsViewPresenterImpl> create(Provider<ApprovalsProvider> mApprovalsProvider, Provider<Context> mContextProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<String> mUsernameProvider) {
        return new ApprovalsViewPresenterImpl_MembersInjector(mApprovalsProvider, mContextProvider, mUserStorageServiceProvider, mProgressDialogHelperProvider, mUsernameProvider);
    }

    /**
     * Unlike injectMembers, these per-field helpers do no null check on the instance, so a null
     * presenter fails at the field write with a plain NullPointerException.
     */
    public static void injectMApprovalsProvider(ApprovalsViewPresenterImpl instance, Provider<ApprovalsProvider> mApprovalsProvider) {
        instance.mApprovalsProvider = mApprovalsProvider.get();
    }

    public static void injectMContext(ApprovalsViewPresenterImpl instance, Provider<Context> mContextProvider) {
        instance.mContext = mContextProvider.get();
    }

    public static void injectMUserStorageService(ApprovalsViewPresenterImpl instance, Provider<UserStorageService> mUserStorageServiceProvider) {
        instance.mUserStorageService = mUserStorageServiceProvider.get();
    }

    public static void injectMProgressDialogHelper(ApprovalsViewPresenterImpl instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
        instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    }

    public static void injectMUsername(ApprovalsViewPresenterImpl instance, Provider<String> mUsernameProvider) {
        instance.mUsername = mUsernameProvider.get();
    }
}
