package com.salesforce.android.sos.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new VideoManager and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class VideoManager_Factory implements Factory<VideoManager> {
  private final MembersInjector<VideoManager> membersInjector;

  public VideoManager_Factory(MembersInjector<VideoManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoManager get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoManager());
  }

  public static Factory<VideoManager> create(MembersInjector<VideoManager> membersInjector) {
    return new VideoManager_Factory(membersInjector);
  }
}
