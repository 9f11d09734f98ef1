/*
 * Fills the injectable fields of a PinConfigInteractor from ten providers, one per field. The
 * constructor or create captures the providers, and they are asked for values only when
 * injectMembers runs, so each injection gets whatever the providers yield at that moment.
 * injectMembers assigns all ten fields in one pass. injectMMethod and injectMPresenter each set a
 * single field from a provider the caller passes in.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PinConfigInteractor_MembersInjector
        implements MembersInjector<PinConfigInteractor> {
  /**
   * Each provider backs the instance field with the same name minus the Provider suffix. These
   * fields are final and only the constructor sets them.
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
   * Stores the providers without calling any of them, so building the injector never triggers
   * creation of its dependencies.
   */
  public PinConfigInteractor_MembersInjector(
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
   * Static entry point that returns a new injector over the given providers. It does no caching,
   * so each call yields a separate injector.
   */
  public static MembersInjector<PinConfigInteractor> create(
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
    return new PinConfigInteractor_MembersInjector(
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

  @Override
  public void injectMembers(PinConfigInteractor instance) {
    // Rejects a null target before any provider is called, so no dependency is created for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Providers are called in this order. If one throws, the fields above it are already set and
    // the rest keep their previous values, leaving the instance partly injected.
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mConfigPresenter = mConfigPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Sets only mMethod, calling the given provider once, and leaves the other nine fields as they
   * are. With a null instance the provider is still called, and the NullPointerException comes
   * from the assignment rather than the message used above.
   */
  public static void injectMMethod(
      PinConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  /**
   * Same pattern for mPresenter alone, using the PinMethodPresenter provider the caller supplies.
   */
  public static void injectMPresenter(
      PinConfigInteractor instance, Provider<PinMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
