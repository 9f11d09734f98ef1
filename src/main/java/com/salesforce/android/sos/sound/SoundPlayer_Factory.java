/*
 * Builds SoundPlayer instances for the dependency graph: get makes an empty player, then has the
 * members injector set its context, configuration and MediaPlayer before returning it.
 */
package com.salesforce.android.sos.sound;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
  private final MembersInjector<SoundPlayer> soundPlayerMembersInjector;

  public SoundPlayer_Factory(MembersInjector<SoundPlayer> soundPlayerMembersInjector) {
    this.soundPlayerMembersInjector = soundPlayerMembersInjector;
  }

  @Override
  public SoundPlayer get() {
    SoundPlayer player = new SoundPlayer();
    soundPlayerMembersInjector.injectMembers(player);
    return player;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<SoundPlayer> create(
      MembersInjector<SoundPlayer> soundPlayerMembersInjector) {
    return new SoundPlayer_Factory(soundPlayerMembersInjector);
  }
}
