/*
 * Builds Extras instances. Each get call creates a new Extras and runs the members injector on it,
 * so its handler is set before it is returned.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class Extras_Factory implements Factory<Extras> {
  private final MembersInjector<Extras> membersInjector;

  public Extras_Factory(MembersInjector<Extras> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Extras get() {
    Extras instance = new Extras();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Extras> create(MembersInjector<Extras> membersInjector) {
    return new Extras_Factory(membersInjector);
  }
}
