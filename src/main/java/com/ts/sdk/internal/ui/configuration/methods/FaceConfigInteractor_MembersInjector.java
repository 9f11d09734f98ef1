/*
 * Fills a FaceConfigInteractor's injectable fields from eleven providers held since construction.
 * injectMembers() sets the inherited fields, then the class's own presenter, method and face
 * authenticator. It sets the user storage service twice, once on the base class field and once on
 * the field FaceConfigInteractor declares with the same name. create() forwards to the
 * constructor, and four static inject methods each set one of the class's own fields.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceConfigInteractor_MembersInjector implements MembersInjector<FaceConfigInteractor> {
  /**
   * One provider per field; mUserStorageServiceProvider feeds two fields because the subclass
   * hides the base class field.
   */
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<FaceMethodPresenter> mPresenterProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider;

  /**
   * Arguments are kept as providers, not values, so nothing is resolved until injectMembers runs.
   */
  public FaceConfigInteractor_MembersInjector(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<FaceMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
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
    this.mFaceAuthenticatorProvider = mFaceAuthenticatorProvider;
  }

  @Override
  public void injectMembers(FaceConfigInteractor instance) {
    // A null instance fails at once with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mAssertService = mAssertServiceProvider.get();
    ((MethodConfigInteractorBase) instance).mUserStorageService = mUserStorageServiceProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mConfigPresenter = mConfigPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    // These fields are the subclass's own, the ones its getters hand back to the base class.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
    // The interactive face authenticator on which the interactor calls registerUser and
    // continueRegisterUser.
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
    // Writes the field declared in FaceConfigInteractor, which hides the base class field set
    // earlier through the cast; the two values come from separate get() calls, so whether they are
    // the same object depends on the provider binding.
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  /**
   * Forwards to the constructor with the same argument order.
   */
  public static MembersInjector<FaceConfigInteractor> create(Provider<ProgressDialogHelper> mProgressDialogHelperProvider, Provider<AssertService> mAssertServiceProvider, Provider<UserStorageService> mUserStorageServiceProvider, Provider<Encryptor> mEncryptorProvider, Provider<ConfigurationViewPresenter> mConfigPresenterProvider, Provider<Activity> mActivityProvider, Provider<EventsListener> mEventsListenerProvider, Provider<ControlFlowSupportServices> mCFServicesProvider, Provider<FaceMethodPresenter> mPresenterProvider, Provider<AuthenticationMethod> mMethodProvider, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    return new FaceConfigInteractor_MembersInjector(mProgressDialogHelperProvider, mAssertServiceProvider, mUserStorageServiceProvider, mEncryptorProvider, mConfigPresenterProvider, mActivityProvider, mEventsListenerProvider, mCFServicesProvider, mPresenterProvider, mMethodProvider, mFaceAuthenticatorProvider);
  }

  /**
   * Each single-field inject method reads its provider once and overwrites only that field, with
   * no null check on the instance.
   */
  public static void injectMFaceAuthenticator(FaceConfigInteractor instance, Provider<InteractiveUserAuthenticator> mFaceAuthenticatorProvider) {
    instance.mFaceAuthenticator = mFaceAuthenticatorProvider.get();
  }

  public static void injectMMethod(FaceConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMPresenter(FaceConfigInteractor instance, Provider<FaceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the subclass's own field; the hidden base class field keeps its value.
   */
  public static void injectMUserStorageService(FaceConfigInteractor instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }
}
