/*
 * Fills the fields that MethodConfigCentralInteractorBase inherits from its parent interactor,
 * using eight providers passed in at construction. The providers are stored unchanged. Each
 * injectMembers call hands every provider to the parent injector's static helper for the matching
 * field, so this class writes no field itself. Instances come from either the public constructor
 * or the static create, which only forwards to it.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.configuration.methods.MethodConfigInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MethodConfigCentralInteractorBase_MembersInjector implements MembersInjector<MethodConfigCentralInteractorBase> {
  // Each provider field feeds exactly one inherited field of the interactor, named by dropping the
  // Provider suffix.
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  // Eight providers of the same generic shape are taken positionally, so swapping two arguments of
  // matching type would not be caught by the compiler.
  public MethodConfigCentralInteractorBase_MembersInjector(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mConfigPresenterProvider = mConfigPresenterProvider;
    this.mActivityProvider = mActivityProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
  }

  // Same argument order as the constructor, returned as the MembersInjector interface.
  public static MembersInjector<MethodConfigCentralInteractorBase> create(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider) {  
      return new MethodConfigCentralInteractorBase_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider);
  }

  @Override
  public void injectMembers(MethodConfigCentralInteractorBase instance) {
    // A null instance fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The eight inherited fields are set one after another through the parent injector, in the
    // order the providers were declared. No field of a subclass is set here.
    MethodConfigInteractorBase_MembersInjector.injectMProgressDialogHelper(instance, mProgressDialogHelperProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMConfigPresenter(instance, mConfigPresenterProvider);
    MethodConfigInteractorBase_MembersInjector.injectMActivity(instance, mActivityProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEventsListener(instance, mEventsListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
  }
}
