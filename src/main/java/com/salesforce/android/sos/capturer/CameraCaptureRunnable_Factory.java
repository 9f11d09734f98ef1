package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new CameraCaptureRunnable and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class CameraCaptureRunnable_Factory implements Factory<CameraCaptureRunnable> {
  private final MembersInjector<CameraCaptureRunnable> membersInjector;

  public CameraCaptureRunnable_Factory(MembersInjector<CameraCaptureRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraCaptureRunnable get() {
    return MembersInjectors.injectMembers(membersInjector, new CameraCaptureRunnable());
  }

  public static Factory<CameraCaptureRunnable> create(MembersInjector<CameraCaptureRunnable> membersInjector) {
    return new CameraCaptureRunnable_Factory(membersInjector);
  }
}
