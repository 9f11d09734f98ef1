/*
 * Dagger members injector for ApprovalsFragmentImpl: it fills the fragment's two @Inject fields,
 * mUserStorageService and mProgressDialogHelper, from the providers given at construction. The
 * fragment's own constructor does not set these fields, so they stay null until injection runs.
 * The static inject methods each set a single field from a provider passed in per call.
 */
package com.ts.sdk.internal.ui.approvals;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApprovalsFragmentImpl_MembersInjector implements MembersInjector<ApprovalsFragmentImpl> {
  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  public ApprovalsFragmentImpl_MembersInjector(Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {  
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
  }

  @Override
  public void injectMembers(ApprovalsFragmentImpl instance) {  
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection; the storage service is set before the dialog
    // helper.
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static MembersInjector<ApprovalsFragmentImpl> create(Provider<UserStorageService> mUserStorageServiceProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {  
    return new ApprovalsFragmentImpl_MembersInjector(mUserStorageServiceProvider, mProgressDialogHelperProvider);
  }

  public static void injectMProgressDialogHelper(ApprovalsFragmentImpl instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMUserStorageService(ApprovalsFragmentImpl instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
