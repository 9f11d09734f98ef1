/*
 * Exposes the module's activity as an optional EventsListener.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.api.ui.EventsListener;

import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideEventsListenerFactory implements Factory<EventsListener> {
  private final ActivityConnectorModule module;

  public ActivityConnectorModule_ProvideEventsListenerFactory(ActivityConnectorModule module) {
    this.module = module;
  }

  @Override
  public EventsListener get() {
    // Nothing checks for null here. Null is a normal result whenever the activity does not
    // implement EventsListener, so consumers must handle it.
    return module.provideEventsListener();
  }

  public static Factory<EventsListener> create(ActivityConnectorModule module) {
    return new ActivityConnectorModule_ProvideEventsListenerFactory(module);
  }
}
