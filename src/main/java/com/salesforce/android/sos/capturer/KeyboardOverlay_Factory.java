/*
 * Creates KeyboardOverlay instances through its package-private constructor and runs the members
 * injector, so the keyboard bitmap field is filled before the object is returned. The factory
 * keeps no instance, so each get builds a new one.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class KeyboardOverlay_Factory implements Factory<KeyboardOverlay> {
  private final MembersInjector<KeyboardOverlay> membersInjector;

  public KeyboardOverlay_Factory(MembersInjector<KeyboardOverlay> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KeyboardOverlay get() {
    KeyboardOverlay instance = new KeyboardOverlay();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KeyboardOverlay> create(MembersInjector<KeyboardOverlay> membersInjector) {
    return new KeyboardOverlay_Factory(membersInjector);
  }
}
