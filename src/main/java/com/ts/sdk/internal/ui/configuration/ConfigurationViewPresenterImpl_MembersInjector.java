/*
 * Dagger MembersInjector for ConfigurationViewPresenterImpl. All four fields it fills are declared
 * on MethodsPresenterImpl, so injectMembers hands each one to that class's static helpers along
 * with the provider captured at construction. The interactor provider is typed as
 * AuthenticationActionInteractor, but the presenter casts the interactor to
 * ConfigurationMenuInteractor. The binding behind this provider must therefore supply that
 * subtype.
 */
package com.ts.sdk.internal.ui.configuration;

import android.app.Activity;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfigurationViewPresenterImpl_MembersInjector implements MembersInjector<ConfigurationViewPresenterImpl> {
  private final Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  public ConfigurationViewPresenterImpl_MembersInjector(
      Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Activity> mActivityProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    this.mAuthenticationActionInteractorProvider = mAuthenticationActionInteractorProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mActivityProvider = mActivityProvider;
    this.mCFServicesProvider = mCFServicesProvider;
  }

  public static MembersInjector<ConfigurationViewPresenterImpl> create(
      Provider<AuthenticationActionInteractor> mAuthenticationActionInteractorProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Activity> mActivityProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    return new ConfigurationViewPresenterImpl_MembersInjector(mAuthenticationActionInteractorProvider, mUserStorageServiceProvider, mActivityProvider, mCFServicesProvider);
  }

  @Override
  public void injectMembers(ConfigurationViewPresenterImpl instance) {
    // Null is rejected before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if one step throws, the later fields stay unset.
    MethodsPresenterImpl_MembersInjector.injectMAuthenticationActionInteractor(instance, mAuthenticationActionInteractorProvider);
    MethodsPresenterImpl_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodsPresenterImpl_MembersInjector.injectMActivity(instance, mActivityProvider);
    MethodsPresenterImpl_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
  }
}
