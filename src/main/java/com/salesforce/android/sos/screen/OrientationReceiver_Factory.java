/*
 * Creates an OrientationReceiver with its no-argument constructor and then injects its fields.
 * Until the members injector has run, mContext and mBus are null, so getOrientation, setup and
 * onReceive cannot be used before get() returns.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link OrientationReceiver}.
 */
public final class OrientationReceiver_Factory implements Factory<OrientationReceiver> {
  private final MembersInjector<OrientationReceiver> membersInjector;

  public OrientationReceiver_Factory(
      MembersInjector<OrientationReceiver> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OrientationReceiver get() {
    OrientationReceiver instance =
        new OrientationReceiver();
    // Fills mBus and mContext, along with any injected members of the BroadcastReceiver supertype.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrientationReceiver> create(
      MembersInjector<OrientationReceiver> membersInjector) {
    return new OrientationReceiver_Factory(membersInjector);
  }
}
