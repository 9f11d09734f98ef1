/*
 * Fills the injectable fields of a VoiceConfigInteractor from thirteen providers held one per
 * field. injectMembers null-checks the target, then calls each provider once in a fixed order. The
 * exception is the progress dialog helper provider, which is called twice because the class and
 * its base each declare a field of that name. Each static inject method sets one field from a
 * provider the caller passes in and touches nothing else.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.app.Activity;
import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VoiceConfigInteractor_MembersInjector
    implements MembersInjector<VoiceConfigInteractor> {
  /**
   * mAssertServiceProvider through mCFServicesProvider fill fields that VoiceConfigInteractor does
   * not declare itself. The last five providers fill fields it does declare, and
   * mProgressDialogHelperProvider feeds both.
   */
  private final Provider<ProgressDialogHelper> mProgressDialogHelperProvider;

  private final Provider<AssertService> mAssertServiceProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<Encryptor> mEncryptorProvider;

  private final Provider<ConfigurationViewPresenter> mConfigPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<EventsListener> mEventsListenerProvider;

  private final Provider<ControlFlowSupportServices> mCFServicesProvider;

  private final Provider<VoiceMethodPresenter> mPresenterProvider;

  private final Provider<AuthenticationMethod> mMethodProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider;

  private final Provider<AuthenticationToken> mTokenProvider;

  /**
   * Only stores the providers; none is called until injectMembers or a static inject method runs.
   */
  public VoiceConfigInteractor_MembersInjector(
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<ConfigurationViewPresenter> mConfigPresenterProvider,
      Provider<Activity> mActivityProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<VoiceMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<Context> mContextProvider,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
      Provider<AuthenticationToken> mTokenProvider) {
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
    this.mContextProvider = mContextProvider;
    this.mVoiceAuthenticatorProvider = mVoiceAuthenticatorProvider;
    this.mTokenProvider = mTokenProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor; no provider is invoked here.
   */
  public static MembersInjector<VoiceConfigInteractor> create(
      Provider<ProgressDialogHelper> mProgressDialogHelperProvider,
      Provider<AssertService> mAssertServiceProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<Encryptor> mEncryptorProvider,
      Provider<ConfigurationViewPresenter> mConfigPresenterProvider,
      Provider<Activity> mActivityProvider,
      Provider<EventsListener> mEventsListenerProvider,
      Provider<ControlFlowSupportServices> mCFServicesProvider,
      Provider<VoiceMethodPresenter> mPresenterProvider,
      Provider<AuthenticationMethod> mMethodProvider,
      Provider<Context> mContextProvider,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider,
      Provider<AuthenticationToken> mTokenProvider) {
    return new VoiceConfigInteractor_MembersInjector(
        mProgressDialogHelperProvider,
        mAssertServiceProvider,
        mUserStorageServiceProvider,
        mEncryptorProvider,
        mConfigPresenterProvider,
        mActivityProvider,
        mEventsListenerProvider,
        mCFServicesProvider,
        mPresenterProvider,
        mMethodProvider,
        mContextProvider,
        mVoiceAuthenticatorProvider,
        mTokenProvider);
  }

  @Override
  public void injectMembers(VoiceConfigInteractor instance) {
    // A null target is rejected before any provider is called, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // the base class declares its own mProgressDialogHelper, hidden by the subclass field
    ((MethodConfigInteractorBase) instance).mProgressDialogHelper = mProgressDialogHelperProvider.get();
    // These assignments go through the VoiceConfigInteractor reference but reach inherited fields,
    // since the subclass does not redeclare them.
    instance.mAssertService = mAssertServiceProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mEncryptor = mEncryptorProvider.get();
    instance.mConfigPresenter = mConfigPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mEventsListener = mEventsListenerProvider.get();
    instance.mCFServices = mCFServicesProvider.get();
    // mPresenter and mMethod resolve to the subclass's fields, which getMethodPresenter and
    // getAuthenticationMethod return.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMethod = mMethodProvider.get();
    // A second get on the same provider, this time for the field VoiceConfigInteractor declares,
    // which start and the callbacks use. Whether both fields hold the same object depends on what
    // the provider returns.
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
    instance.mContext = mContextProvider.get();
    // Neither this provider nor mMethodProvider carries its field's @Named qualifier in its type.
    // The caller of create must therefore pass the providers for the VOICE and voice bindings.
    instance.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
    // The token holder is read once here, but start calls mToken.getToken() each time it runs. The
    // token value is therefore taken at start time rather than at injection.
    instance.mToken = mTokenProvider.get();
  }

  /**
   * Calls the provider once and sets only this field. With a null instance the provider is still
   * called before the NullPointerException on assignment.
   */
  public static void injectMMethod(
      VoiceConfigInteractor instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMPresenter(
      VoiceConfigInteractor instance, Provider<VoiceMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMContext(
      VoiceConfigInteractor instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only the subclass's field, so the base-class mProgressDialogHelper keeps whatever it
   * held, unlike injectMembers, which sets both.
   */
  public static void injectMProgressDialogHelper(
      VoiceConfigInteractor instance, Provider<ProgressDialogHelper> mProgressDialogHelperProvider) {
    instance.mProgressDialogHelper = mProgressDialogHelperProvider.get();
  }

  public static void injectMVoiceAuthenticator(
      VoiceConfigInteractor instance,
      Provider<InteractiveUserAuthenticator> mVoiceAuthenticatorProvider) {
    instance.mVoiceAuthenticator = mVoiceAuthenticatorProvider.get();
  }

  public static void injectMToken(
      VoiceConfigInteractor instance, Provider<AuthenticationToken> mTokenProvider) {
    instance.mToken = mTokenProvider.get();
  }
}
