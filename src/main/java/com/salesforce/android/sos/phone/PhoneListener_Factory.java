/*
 * Supplies PhoneListener instances. Each get() calls the empty constructor, then the members
 * injector sets the bus and context fields that setup() needs to reach the telephony service.
 */
package com.salesforce.android.sos.phone;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link PhoneListener}.
 */
public final class PhoneListener_Factory implements Factory<PhoneListener> {
  private final MembersInjector<PhoneListener> membersInjector;

  public PhoneListener_Factory(MembersInjector<PhoneListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneListener get() {
    PhoneListener instance = new PhoneListener();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneListener> create(MembersInjector<PhoneListener> membersInjector) {
    return new PhoneListener_Factory(membersInjector);
  }
}
