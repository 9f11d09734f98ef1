/*
 * Fills the injected fields of a PinConfigCentralInteractor from ten providers. The providers are
 * captured once, through the constructor or create, and each call to injectMembers asks every
 * provider for a value at that moment. The eight fields declared on the interactor's base class
 * are set first, through the base class injector's static helpers. The two PIN-specific fields,
 * the presenter and the authentication method, are then assigned directly. The static
 * injectMPresenter and injectMMethod helpers let a caller set just one of those two fields.
 */
package com.ts.sdk.internal.ui.configuration.methods.centralised;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.configuration.methods.MethodConfigInteractorBase_MembersInjector;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinConfigCentralInteractor_MembersInjector implements MembersInjector<PinConfigCentralInteractor> {
  /**
   * The first eight providers feed fields of the base class; only the last two, presenter and
   * method, are assigned on this class itself.
   */
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<PinMethodPresenter> mPresenterProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public PinConfigCentralInteractor_MembersInjector(
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<ConfigurationViewPresenter> mConfigPresenterProvider,
      Provider<Activity> mActivityProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<PinMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mConfigPresenterProvider = mConfigPresenterProvider;
    this.mActivityProvider = mActivityProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMethodProvider = mMethodProvider;
  }

  /**
   * Equivalent to the constructor; each call returns a new injector holding the same provider
   * references in the same positions.
   */
  public static MembersInjector<PinConfigCentralInteractor> create(
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<ConfigurationViewPresenter> mConfigPresenterProvider,
      Provider<Activity> mActivityProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<PinMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider) {
    return new PinConfigCentralInteractor_MembersInjector(
        mProgressDialogHelperProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mEncryptorProvider,
        mConfigPresenterProvider,
        mActivityProvider,
        mEventsListenerProvider,
        mCFServicesProvider,
        mPresenterProvider,
        mMethodProvider);
  }

  /**
   * Rejects a null target with a NullPointerException before any provider is asked for a value.
   */
  @Override
  public void injectMembers(PinConfigCentralInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass fields, and each helper is handed the
    // provider itself rather than a value.
    MethodConfigInteractorBase_MembersInjector.injectMProgressDialogHelper(instance, mProgressDialogHelperProvider);
    MethodConfigInteractorBase_MembersInjector.injectMAssertService(instance, mAssertServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMUserStorageService(instance, mUserStorageServiceProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEncryptor(instance, mEncryptorProvider);
    MethodConfigInteractorBase_MembersInjector.injectMConfigPresenter(instance, mConfigPresenterProvider);
    MethodConfigInteractorBase_MembersInjector.injectMActivity(instance, mActivityProvider);
    MethodConfigInteractorBase_MembersInjector.injectMEventsListener(instance, mEventsListenerProvider);
    MethodConfigInteractorBase_MembersInjector.injectMCFServices(instance, mCFServicesProvider);
    // get() is called on every injection, so whether two interactors injected here share a
    // presenter or method depends on what these providers return.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Sets only mMethod from one provider call; unlike injectMembers there is no explicit null
   * check, so a null instance fails on the field assignment.
   */
  public static void injectMMethod(PinConfigCentralInteractor instance,
      Provider<AuthenticationMethod> MMethodProvider) {
    instance.mMethod = MMethodProvider.get();
  }

  /**
   * Sets only mPresenter from one provider call, leaving every other field untouched.
   */
  public static void injectMPresenter(PinConfigCentralInteractor instance,
      Provider<PinMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
