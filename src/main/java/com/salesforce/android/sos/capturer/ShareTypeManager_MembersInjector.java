/*
 * Fills a ShareTypeManager's bus, configuration and camera validator from their providers, each
 * read once per injected instance. The manager needs all three: the configuration and validator to
 * pick its first share type, and the bus to post changes.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class ShareTypeManager_MembersInjector implements MembersInjector<ShareTypeManager> {
  /**
   * Field order here matches the constructor and create() arguments.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;

  public ShareTypeManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CameraValidator> mCameraValidatorProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
  }

  @Override
  public void injectMembers(ShareTypeManager instance) {
    // Rejects a null manager before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // getCurrentShareType reads mConfiguration and mCameraValidator the first time it runs, and
    // setShareType posts on mBus, so all three must be set before either method is called.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
  }

  public static MembersInjector<ShareTypeManager> create(Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CameraValidator> mCameraValidatorProvider) {
    return new ShareTypeManager_MembersInjector(mBusProvider, mConfigurationProvider, mCameraValidatorProvider);
  }
}
