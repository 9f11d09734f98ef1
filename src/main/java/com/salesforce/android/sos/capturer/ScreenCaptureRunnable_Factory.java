/*
 * Supplies ScreenCaptureRunnable instances. Each get call constructs a new runnable and runs the
 * members injector, so all nine injected collaborators are in place before it is returned.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class ScreenCaptureRunnable_Factory implements Factory<ScreenCaptureRunnable> {
  private final MembersInjector<ScreenCaptureRunnable> membersInjector;

  public ScreenCaptureRunnable_Factory(MembersInjector<ScreenCaptureRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenCaptureRunnable get() {
    // The constructor sets nothing, so the injector must run before the runnable is used.
    ScreenCaptureRunnable instance = new ScreenCaptureRunnable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenCaptureRunnable> create(MembersInjector<ScreenCaptureRunnable> membersInjector) {
    return new ScreenCaptureRunnable_Factory(membersInjector);
  }
}
