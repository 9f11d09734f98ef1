package com.salesforce.android.sos.capturer;

import unnamed.InstanceFactory;
import unnamed.MemberInjector;

public final class ScreenCaptureRunnable_Factory implements InstanceFactory<ScreenCaptureRunnable> {
  private final MemberInjector<ScreenCaptureRunnable> membersInjector;

  public ScreenCaptureRunnable_Factory(MemberInjector<ScreenCaptureRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenCaptureRunnable get() {
    // Returns a new runnable on every call, with all nine fields injected. setup() still has to be
    // called afterwards.
    ScreenCaptureRunnable instance = new ScreenCaptureRunnable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static InstanceFactory<ScreenCaptureRunnable> create(MemberInjector<ScreenCaptureRunnable> membersInjector) {
    return new ScreenCaptureRunnable_Factory(membersInjector);
  }
}
