package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new CaptureCoordinator and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class CaptureCoordinator_Factory implements Factory<CaptureCoordinator> {
  private final MembersInjector<CaptureCoordinator> membersInjector;

  public CaptureCoordinator_Factory(MembersInjector<CaptureCoordinator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CaptureCoordinator get() {
    return MembersInjectors.injectMembers(membersInjector, new CaptureCoordinator());
  }

  public static Factory<CaptureCoordinator> create(MembersInjector<CaptureCoordinator> membersInjector) {
    return new CaptureCoordinator_Factory(membersInjector);
  }
}
