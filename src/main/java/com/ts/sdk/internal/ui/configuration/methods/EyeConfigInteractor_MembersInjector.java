/*
 * Fills an EyeConfigInteractor's injectable fields from twelve providers held since construction.
 * injectMembers() first sets the eight fields EyeConfigInteractor inherits, such as the progress
 * dialog helper and assert service, then its own presenter, overlay presenter, method and eye
 * authenticator, calling get() once per field on each run. create() forwards to the constructor,
 * and the four static inject methods each set one of the class's own fields from a given provider,
 * leaving inherited fields alone.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeConfigInteractor_MembersInjector implements MembersInjector<EyeConfigInteractor> {
  /**
   * One provider per injected field; they are kept unresolved, so values are fetched only when
   * injectMembers runs.
   */
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<EyeMethodPresenter> mPresenterProvider;

  private final Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<UserAuthenticator> mEyeAuthenticatorProvider;

  /**
   * Arguments are positional; create() passes them through in the same order.
   */
  public EyeConfigInteractor_MembersInjector(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<EyeMethodPresenter> mPresenterProvider, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    this.mProgressDialogHelperProvider = mProgressDialogHelperProvider;
    this.mAssertServiceProvider = mAssertServiceProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mEncryptorProvider = mEncryptorProvider;
    this.mConfigPresenterProvider = mConfigPresenterProvider;
    this.mActivityProvider = mActivityProvider;
    this.mEventsListenerProvider = mEventsListenerProvider;
    this.mCFServicesProvider = mCFServicesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mOverlayPresenterProvider = mOverlayPresenterProvider;
    this.mMethodProvider = mMethodProvider;
    this.mEyeAuthenticatorProvider = mEyeAuthenticatorProvider;
  }

  @Override
  public void injectMembers(EyeConfigInteractor instance) {
    // A null instance fails at once with a NullPointerException instead of on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are written before the subclass's own; whether each get() call yields a new
    // object or a shared one depends on how that provider is bound.
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mConfigPresenter = mConfigPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    // These are the fields declared in EyeConfigInteractor, the ones its getMethodPresenter and
    // getAuthenticationMethod hand back to the base class.
    instance.mPresenter = mPresenterProvider.get();
    // This is the overlay presenter whose view container setToEnroll hides.
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  /**
   * Forwards to the constructor with the same argument order.
   */
  public static MembersInjector<EyeConfigInteractor> create(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<EyeMethodPresenter> mPresenterProvider, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    return new EyeConfigInteractor_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider, mPresenterProvider, mOverlayPresenterProvider, mMethodProvider, mEyeAuthenticatorProvider);
  }

  /**
   * Each single-field inject method reads its provider once and overwrites only that field; there
   * is no null check, so a null instance throws on the write.
   */
  public static void injectMEyeAuthenticator(EyeConfigInteractor instance, Provider<UserAuthenticator> mEyeAuthenticatorProvider) {
    instance.mEyeAuthenticator = mEyeAuthenticatorProvider.get();
  }

  /**
   * Replaces mMethod alone; the presenters and authenticator keep whatever values they already
   * held.
   */
  public static void injectMMethod(EyeConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMOverlayPresenter(EyeConfigInteractor instance, Provider<EyeCaptureOverlayPresenter> mOverlayPresenterProvider) {
    instance.mOverlayPresenter = mOverlayPresenterProvider.get();
  }

  public static void injectMPresenter(EyeConfigInteractor instance, Provider<EyeMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
