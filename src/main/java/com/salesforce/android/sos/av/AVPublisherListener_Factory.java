/*
 * Dagger factory that makes a new AVPublisherListener on each get(). It builds the listener with
 * the empty constructor and then runs the members injector, so the bus is set before any publisher
 * callback posts through it.
 */
package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link AVPublisherListener}.
 */
public final class AVPublisherListener_Factory implements Factory<AVPublisherListener> {
  private final MembersInjector<AVPublisherListener> membersInjector;

  public AVPublisherListener_Factory(MembersInjector<AVPublisherListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVPublisherListener get() {
    AVPublisherListener instance = new AVPublisherListener();
    // Without this step mBus stays null and the first stream callback would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVPublisherListener> create(MembersInjector<AVPublisherListener> membersInjector) {
    return new AVPublisherListener_Factory(membersInjector);
  }
}
