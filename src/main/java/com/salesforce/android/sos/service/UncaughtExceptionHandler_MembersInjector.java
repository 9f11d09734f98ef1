/*
 * Sets the event bus on an UncaughtExceptionHandler after it is built.
 * UncaughtExceptionHandler_Factory runs injectMembers on every new instance, so mBus is in place
 * before uncaughtException can post the shutdown event on it.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a UncaughtExceptionHandler that has already been constructed.
 */
public final class UncaughtExceptionHandler_MembersInjector implements MembersInjector<UncaughtExceptionHandler> {
  private final Provider<EventBus> mBusProvider;

  public UncaughtExceptionHandler_MembersInjector(
      Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(UncaughtExceptionHandler instance) {
    // A null instance fails here with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether handlers share one bus depends on how that
    // provider is bound.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<UncaughtExceptionHandler> create(
      Provider<EventBus> mBusProvider) {
    return new UncaughtExceptionHandler_MembersInjector(mBusProvider);
  }
}
