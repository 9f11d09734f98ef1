/*
 * Fills the seven @Inject fields of an existing ApprovalsProviderImpl from their providers.
 * Providers are stored at construction and queried only when injectMembers runs, so each injection
 * takes whatever its bindings yield at that moment.
 */
package com.ts.sdk.internal.core.approvals;

import android.app.Activity;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApprovalsProviderImpl_MembersInjector implements MembersInjector<ApprovalsProviderImpl> {
  /**
   * Providers rather than values, so object creation is deferred to injection time.
   */
  private final Provider<ApprovalsService> mApprovalsServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<CollectionAPI> mCollectionAPIProvider;
  private final Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;
  private final Provider<ControlFlowSupportServices> mControlFlowServicesProvider;

  /**
   * Parameters follow the field declaration order of ApprovalsProviderImpl, and create takes the
   * same order.
   */
  public ApprovalsProviderImpl_MembersInjector(Provider<ApprovalsService> mApprovalsServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<CollectionAPI> mCollectionAPIProvider, Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, Provider<Activity> mActivityProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ControlFlowSupportServices> mControlFlowServicesProvider) {
    this.mApprovalsServiceProvider = mApprovalsServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mCollectionAPIProvider = mCollectionAPIProvider;
    this.mDisplayListenerProvider = mDisplayListenerProvider;
    this.mActivityProvider = mActivityProvider;
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mControlFlowServicesProvider = mControlFlowServicesProvider;
  }

  public static MembersInjector<ApprovalsProviderImpl> create(Provider<ApprovalsService> mApprovalsServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<CollectionAPI> mCollectionAPIProvider, Provider<ControlFlowRunner.DisplayListener> mDisplayListenerProvider, Provider<Activity> mActivityProvider, Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<ControlFlowSupportServices> mControlFlowServicesProvider) {
    return new ApprovalsProviderImpl_MembersInjector(mApprovalsServiceProvider, mUserStorageServiceProvider, mCollectionAPIProvider, mDisplayListenerProvider, mActivityProvider, mProgressDialogHelperProvider, mControlFlowServicesProvider);
  }

  @Override
  public void injectMembers(ApprovalsProviderImpl instance) {
    // A null target fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which works because they are package-private and this class is
    // in the same package.
    instance.mApprovalsService = mApprovalsServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mCollectionAPI = mCollectionAPIProvider.get();
    // The display listener is not used until an approve or decline reply carries actions, but it
    // is still fetched here eagerly.
    instance.mDisplayListener = mDisplayListenerProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mControlFlowServices = mControlFlowServicesProvider.get();
  }
}
