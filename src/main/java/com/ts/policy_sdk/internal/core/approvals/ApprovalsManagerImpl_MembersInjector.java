/*
 * Dagger members injector that fills the four injected fields of ApprovalsManagerImpl from
 * providers. injectMembers sets all four in one call, while the static inject methods each set a
 * single field. Providers are stored at construction and queried on every injection, not when the
 * injector is created.
 */
package com.ts.policy_sdk.internal.core.approvals;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.ApprovalsService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApprovalsManagerImpl_MembersInjector implements MembersInjector<ApprovalsManagerImpl> {
  private final Provider<ApprovalsService> mApprovalsServiceProvider;
  private final Provider<UserStorageService> mUserStorageServiceProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<CollectionAPI> mCollectionApiProvider;

  public ApprovalsManagerImpl_MembersInjector(
      Provider<ApprovalsService> mApprovalsServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<CollectionAPI> mCollectionApiProvider) {  
    this.mApprovalsServiceProvider = mApprovalsServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCollectionApiProvider = mCollectionApiProvider;
  }

  /**
   * Factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ApprovalsManagerImpl> create(
      Provider<ApprovalsService> mApprovalsServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<CollectionAPI> mCollectionApiProvider) {  
    return new ApprovalsManagerImpl_MembersInjector(mApprovalsServiceProvider, mUserStorageServiceProvider, mErrorHandlerProvider, mCollectionApiProvider);
  }

  @Override
  public void injectMembers(ApprovalsManagerImpl instance) {
    // A null target fails at once instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called anew on every injection, so whether instances are shared
    // depends on how each provider is bound.
    instance.mApprovalsService = mApprovalsServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mCollectionApi = mCollectionApiProvider.get();
  }

  /**
   * Sets only one field, leaving the others as they were.
   */
  public static void injectMApprovalsService(ApprovalsManagerImpl instance, Provider<ApprovalsService> mApprovalsServiceProvider) {
    instance.mApprovalsService = mApprovalsServiceProvider.get();
  }

  public static void injectMUserStorageService(ApprovalsManagerImpl instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMErrorHandler(ApprovalsManagerImpl instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMCollectionApi(ApprovalsManagerImpl instance, Provider<CollectionAPI> mCollectionApiProvider) {
    instance.mCollectionApi = mCollectionApiProvider.get();
  }
}
