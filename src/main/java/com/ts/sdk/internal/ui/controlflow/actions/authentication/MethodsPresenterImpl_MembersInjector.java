/*
 * Assigns the four @Inject fields of a MethodsPresenterImpl from stored Dagger providers. The
 * providers are only called inside injectMembers, which has to run after construction, as
 * MethodsPresenterImpl_Factory does with the injector it holds. The static inject methods each set
 * a single field from a provider passed in by the caller.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.app.Activity;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MethodsPresenterImpl_MembersInjector implements MembersInjector<MethodsPresenterImpl> {
  private final Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  public MethodsPresenterImpl_MembersInjector(
      Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<Activity> mActivityProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider) {
    this.mAuthenticationActionInteractorProvider = mAuthenticationActionInteractorProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mActivityProvider = mActivityProvider;
    this.mCFServicesProvider = mCFServicesProvider;
  }

  public static MembersInjector<MethodsPresenterImpl> create(
      Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<Activity> mActivityProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider) {
    return new MethodsPresenterImpl_MembersInjector(mAuthenticationActionInteractorProvider, mUserStorageServiceProvider, mActivityProvider, mCFServicesProvider);
  }

  @Override
  public void injectMembers(MethodsPresenterImpl instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the interactor, storage, activity and control-flow services in that order. The
    // presenter's onLoad and methodSelected read the storage, the services and the interactor, so
    // these fields must be set before either method runs.
    instance.mAuthenticationActionInteractor = mAuthenticationActionInteractorProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
  }

  /**
   * Sets only the interactor that methodSelected forwards to. Unlike injectMembers, it does not
   * check instance for null.
   */
  public static void injectMAuthenticationActionInteractor(MethodsPresenterImpl instance,
      Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider) {
    instance.mAuthenticationActionInteractor = mAuthenticationActionInteractorProvider.get();
  }

  public static void injectMUserStorageService(MethodsPresenterImpl instance,
      Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMActivity(MethodsPresenterImpl instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMCFServices(MethodsPresenterImpl instance,
      Provider<ControlFlowSupportServices> mCFServicesProvider) {
    instance.mCFServices = mCFServicesProvider.get();
  }
}
