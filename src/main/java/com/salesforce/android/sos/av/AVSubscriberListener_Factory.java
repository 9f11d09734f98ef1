package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * Builds AVSubscriberListener by calling its no-argument constructor and then running the members
 * injector, which sets the bus field.
 */
public final class AVSubscriberListener_Factory implements Factory<AVSubscriberListener> {
  private final MembersInjector<AVSubscriberListener> membersInjector;

  public AVSubscriberListener_Factory(MembersInjector<AVSubscriberListener> membersInjector) {  
    this.membersInjector = membersInjector;
  }

  @Override
  public AVSubscriberListener get() {  
    AVSubscriberListener instance = new AVSubscriberListener();
    // Without this step mBus stays null, and the first subscriber callback would fail when it
    // posts.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSubscriberListener> create(MembersInjector<AVSubscriberListener> membersInjector) {  
    return new AVSubscriberListener_Factory(membersInjector);
  }
}
