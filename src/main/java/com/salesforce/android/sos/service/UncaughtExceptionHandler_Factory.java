package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new UncaughtExceptionHandler and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class UncaughtExceptionHandler_Factory implements Factory<UncaughtExceptionHandler> {
  private final MembersInjector<UncaughtExceptionHandler> membersInjector;

  public UncaughtExceptionHandler_Factory(MembersInjector<UncaughtExceptionHandler> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UncaughtExceptionHandler get() {
    return MembersInjectors.injectMembers(membersInjector, new UncaughtExceptionHandler());
  }

  public static Factory<UncaughtExceptionHandler> create(MembersInjector<UncaughtExceptionHandler> membersInjector) {
    return new UncaughtExceptionHandler_Factory(membersInjector);
  }
}
