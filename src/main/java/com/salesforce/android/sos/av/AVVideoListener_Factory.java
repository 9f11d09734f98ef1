package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * Builds AVVideoListener by calling its no-argument constructor and then running the members
 * injector, which sets the bus field.
 */
public final class AVVideoListener_Factory implements Factory<AVVideoListener> {
  private final MembersInjector<AVVideoListener> membersInjector;

  public AVVideoListener_Factory(MembersInjector<AVVideoListener> membersInjector) {  
    this.membersInjector = membersInjector;
  }

  @Override
  public AVVideoListener get() {  
    AVVideoListener instance = new AVVideoListener();
    // Until this runs, mBus is null, and a video enabled or disabled callback would fail when it
    // posts.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVVideoListener> create(MembersInjector<AVVideoListener> membersInjector) {  
    return new AVVideoListener_Factory(membersInjector);
  }
}
