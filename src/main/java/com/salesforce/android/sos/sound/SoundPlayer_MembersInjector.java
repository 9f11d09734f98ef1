/*
 * Fills the three injected fields of a SoundPlayer: context, configuration and MediaPlayer. Each
 * comes from its own provider, set at construction. Every injectMembers call asks each provider
 * afresh. So whether players share one MediaPlayer depends on the MediaPlayer provider.
 */
package com.salesforce.android.sos.sound;

import dagger.MembersInjector;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import javax.inject.Provider;


public final class SoundPlayer_MembersInjector implements MembersInjector<SoundPlayer> {
  private final Provider<Context> mContextProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<android.media.MediaPlayer> mMediaPlayerProvider;

  public SoundPlayer_MembersInjector(Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<android.media.MediaPlayer> mMediaPlayerProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMediaPlayerProvider = mMediaPlayerProvider;
  }

  @Override
  public void injectMembers(SoundPlayer instance) {
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mMediaPlayer = mMediaPlayerProvider.get();
  }

  /**
   * Static entry point; the arguments must come in the order context, configuration, media player,
   * as the constructor takes them.
   */
  public static MembersInjector<SoundPlayer> create(Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<android.media.MediaPlayer> mMediaPlayerProvider) {
    return new SoundPlayer_MembersInjector(mContextProvider, mConfigurationProvider,
        mMediaPlayerProvider);
  }
}
