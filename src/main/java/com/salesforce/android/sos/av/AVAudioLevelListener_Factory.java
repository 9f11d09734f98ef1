/*
 * Dagger factory that makes a new AVAudioLevelListener on each get(). It builds the listener with
 * the empty constructor and then runs the members injector to fill its bus field before returning
 * it.
 */
package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link AVAudioLevelListener}.
 */
public final class AVAudioLevelListener_Factory implements Factory<AVAudioLevelListener> {
  private final MembersInjector<AVAudioLevelListener> membersInjector;

  public AVAudioLevelListener_Factory(MembersInjector<AVAudioLevelListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVAudioLevelListener get() {
    AVAudioLevelListener instance = new AVAudioLevelListener();
    // Must come before the return: onAudioLevelUpdated posts through mBus, which is still null
    // until this runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVAudioLevelListener> create(MembersInjector<AVAudioLevelListener> membersInjector) {
    return new AVAudioLevelListener_Factory(membersInjector);
  }
}
