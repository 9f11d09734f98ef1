package com.salesforce.android.sos.camera;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new KitKatCamera and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class KitKatCamera_Factory implements Factory<KitKatCamera> {
  private final MembersInjector<KitKatCamera> membersInjector;

  public KitKatCamera_Factory(MembersInjector<KitKatCamera> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public KitKatCamera get() {
    return MembersInjectors.injectMembers(membersInjector, new KitKatCamera());
  }

  public static Factory<KitKatCamera> create(MembersInjector<KitKatCamera> membersInjector) {
    return new KitKatCamera_Factory(membersInjector);
  }
}
