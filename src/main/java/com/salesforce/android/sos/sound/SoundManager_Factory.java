/*
 * Builds SoundManager instances for the dependency graph.
 */
package com.salesforce.android.sos.sound;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class SoundManager_Factory implements Factory<SoundManager> {
  private final MembersInjector<SoundManager> soundManagerMembersInjector;

  public SoundManager_Factory(MembersInjector<SoundManager> soundManagerMembersInjector) {
    this.soundManagerMembersInjector = soundManagerMembersInjector;
  }

  @Override
  public SoundManager get() {
    // The constructor sets nothing; every injected field is filled by the members injector before
    // the manager is returned, so callers never see null fields.
    SoundManager manager = new SoundManager();
    soundManagerMembersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<SoundManager> create(
      MembersInjector<SoundManager> soundManagerMembersInjector) {
    return new SoundManager_Factory(soundManagerMembersInjector);
  }
}
