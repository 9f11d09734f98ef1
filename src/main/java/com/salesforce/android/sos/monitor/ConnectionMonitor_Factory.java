/*
 * Supplies ConnectionMonitor instances in two steps: the configuration provider's value goes to
 * the constructor, then the members injector fills the field-injected collaborators. Each get()
 * makes a new object, because this factory keeps no instance of its own.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ConnectionMonitor with the session's configuration, then fills its fields.
 */
public final class ConnectionMonitor_Factory implements Factory<ConnectionMonitor> {
  private final MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector;

  private final Provider<SosConfiguration> configurationProvider;

  public ConnectionMonitor_Factory(
      MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector,
      Provider<SosConfiguration> configurationProvider) {
    this.connectionMonitorMembersInjector = connectionMonitorMembersInjector;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConnectionMonitor get() {
    // The configuration must come first because the constructor stores it in a final field. The
    // injected fields, such as the event bus and the aggregator, stay null until the next line
    // runs.
    ConnectionMonitor instance = new ConnectionMonitor(configurationProvider.get());
    connectionMonitorMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConnectionMonitor> create(
      MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector,
      Provider<SosConfiguration> configurationProvider) {
    return new ConnectionMonitor_Factory(connectionMonitorMembersInjector, configurationProvider);
  }
}
