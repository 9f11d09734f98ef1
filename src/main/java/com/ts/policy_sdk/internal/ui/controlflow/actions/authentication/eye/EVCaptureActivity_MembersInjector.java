/*
 * Fills the three injected fields of an EVCaptureActivity from Dagger providers: the authenticator
 * properties, the user storage service and the eye capture overlay presenter. The providers are
 * handed in once through create or the constructor. After that, injectMembers can be called on
 * each activity instance and reads every provider again on each call. The static inject methods
 * set a single field from a given provider, for callers that inject one member at a time.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.storage.UserStorageService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EVCaptureActivity_MembersInjector implements MembersInjector<EVCaptureActivity> {
  private final Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider;

  private final Provider<UserStorageService> mUserStorageServiceProvider;

  private final Provider<EyeCaptureOverlayPresenter> mCaptureOverlayPresenterProvider;

  public EVCaptureActivity_MembersInjector(
      Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<EyeCaptureOverlayPresenter> mCaptureOverlayPresenterProvider) {
    this.mSDKPropertiesProvider = mSDKPropertiesProvider;
    this.mUserStorageServiceProvider = mUserStorageServiceProvider;
    this.mCaptureOverlayPresenterProvider = mCaptureOverlayPresenterProvider;
  }

  public static MembersInjector<EVCaptureActivity> create(
      Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider,
      Provider<UserStorageService> mUserStorageServiceProvider,
      Provider<EyeCaptureOverlayPresenter> mCaptureOverlayPresenterProvider) {
    return new EVCaptureActivity_MembersInjector(
        mSDKPropertiesProvider,
        mUserStorageServiceProvider,
        mCaptureOverlayPresenterProvider);
  }

  @Override
  public void injectMembers(EVCaptureActivity instance) {
    // A null activity is rejected before any provider is read, so no provider's get() runs for an
    // injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() anew, so whether two activities share a value depends on how the
    // provider is bound, not on this class.
    instance.mSDKProperties = mSDKPropertiesProvider.get();
    instance.mUserStorageService = mUserStorageServiceProvider.get();
    instance.mCaptureOverlayPresenter = mCaptureOverlayPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check: a null instance fails with a
   * NullPointerException when its field is written.
   */
  public static void injectMSDKProperties(
      EVCaptureActivity instance, Provider<SDKBase.AuthenticatorsProperties> mSDKPropertiesProvider) {
    instance.mSDKProperties = mSDKPropertiesProvider.get();
  }

  public static void injectMUserStorageService(
      EVCaptureActivity instance, Provider<UserStorageService> mUserStorageServiceProvider) {
    instance.mUserStorageService = mUserStorageServiceProvider.get();
  }

  public static void injectMCaptureOverlayPresenter(
      EVCaptureActivity instance,
      Provider<EyeCaptureOverlayPresenter> mCaptureOverlayPresenterProvider) {
    instance.mCaptureOverlayPresenter = mCaptureOverlayPresenterProvider.get();
  }
}
