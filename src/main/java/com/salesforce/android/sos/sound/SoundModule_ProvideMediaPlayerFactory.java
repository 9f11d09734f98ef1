/*
 * Adapts SoundModule.provideMediaPlayer to the Factory interface. get calls the module on every
 * request and turns a null result into a NullPointerException, so callers never receive a null
 * MediaPlayer.
 */
package com.salesforce.android.sos.sound;

import dagger.internal.Factory;

import android.media.MediaPlayer;


public final class SoundModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final SoundModule module;

  public SoundModule_ProvideMediaPlayerFactory(SoundModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    MediaPlayer provided = module.provideMediaPlayer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MediaPlayer> create(SoundModule module) {
    return new SoundModule_ProvideMediaPlayerFactory(module);
  }
}
