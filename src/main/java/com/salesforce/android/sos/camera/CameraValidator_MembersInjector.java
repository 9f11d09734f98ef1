/*
 * Fills CameraValidator's context, configuration and SDK version from three providers.
 * isCameraAvailable reads all three, so it must not be called before this injection.
 */
package com.salesforce.android.sos.camera;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class CameraValidator_MembersInjector implements MembersInjector<CameraValidator> {
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  /**
   * Holds a boxed Integer; assigning it to the int field unboxes it, so a provider returning null
   * makes injectMembers throw NullPointerException.
   */
  private final Provider<Integer> mDeviceSdkVersionProvider;

  public CameraValidator_MembersInjector(Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mDeviceSdkVersionProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mDeviceSdkVersionProvider = mDeviceSdkVersionProvider;
  }

  @Override
  public void injectMembers(CameraValidator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The unboxing happens here; a value below KITKAT makes isCameraAvailable return false
    // whatever camera hardware the device has.
    instance.mDeviceSdkVersion = mDeviceSdkVersionProvider.get();
  }

  public static MembersInjector<CameraValidator> create(Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mDeviceSdkVersionProvider) {
    // Only wraps the providers; none is called yet.
    return new CameraValidator_MembersInjector(mContextProvider, mConfigurationProvider, mDeviceSdkVersionProvider);
  }
}
