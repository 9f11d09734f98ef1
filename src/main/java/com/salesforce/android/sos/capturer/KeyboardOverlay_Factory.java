package com.salesforce.android.sos.capturer;

import unnamed.InstanceFactory;
import unnamed.MemberInjector;

public final class KeyboardOverlay_Factory implements InstanceFactory<KeyboardOverlay> {
  private final MemberInjector<KeyboardOverlay> membersInjector;

  public KeyboardOverlay_Factory(MemberInjector<KeyboardOverlay> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KeyboardOverlay get() {
    // Each call creates and injects a new overlay. Nothing here caches it, so the bitmap provider
    // is asked once per instance.
    KeyboardOverlay instance = new KeyboardOverlay();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static InstanceFactory<KeyboardOverlay> create(MemberInjector<KeyboardOverlay> membersInjector) {
    return new KeyboardOverlay_Factory(membersInjector);
  }
}
