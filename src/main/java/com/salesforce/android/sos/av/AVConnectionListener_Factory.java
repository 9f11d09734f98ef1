/*
 * Dagger factory that makes a new AVConnectionListener on each get(): the no-argument constructor
 * first, then member injection of its bus and agent-left timer.
 */
package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link AVConnectionListener}.
 */
public final class AVConnectionListener_Factory implements Factory<AVConnectionListener> {
  private final MembersInjector<AVConnectionListener> membersInjector;

  public AVConnectionListener_Factory(MembersInjector<AVConnectionListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVConnectionListener get() {
    AVConnectionListener instance = new AVConnectionListener();
    // Both fields must be set before use. onConnectionCreated calls mAgentLeftTimer.cancel() and
    // posts to mBus, so a listener that was never injected fails on its first callback.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVConnectionListener> create(MembersInjector<AVConnectionListener> membersInjector) {
    return new AVConnectionListener_Factory(membersInjector);
  }
}
