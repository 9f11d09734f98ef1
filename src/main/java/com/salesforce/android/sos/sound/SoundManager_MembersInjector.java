/*
 * Fills the three injected fields of a SoundManager from providers given at construction. Each
 * injectMembers call asks every provider again, so whether the bus, player and configuration are
 * shared depends only on those providers.
 */
package com.salesforce.android.sos.sound;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.SosConfiguration;

import javax.inject.Provider;


public final class SoundManager_MembersInjector implements MembersInjector<SoundManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<SoundPlayer> mSoundPlayerProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  public SoundManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mBusProvider = mBusProvider;
    this.mSoundPlayerProvider = mSoundPlayerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(SoundManager instance) {
    // A null target fails with NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mSoundPlayer = mSoundPlayerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  /**
   * Static entry point that just passes the three providers to the constructor in the same order.
   */
  public static MembersInjector<SoundManager> create(Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new SoundManager_MembersInjector(mBusProvider, mSoundPlayerProvider,
        mConfigurationProvider);
  }
}
