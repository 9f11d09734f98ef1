/*
 * Builds a LoggingNetworkEndpoint for Dagger by taking an LdbConfigProvider from the stored
 * provider and passing it to the constructor.
 */
package com.solletor.analytics;

import javax.inject.Provider;

import unnamed.LdbConfigProvider;
import dagger.internal.Factory;
public final class LoggingNetworkEndpoint_Factory implements Factory<LoggingNetworkEndpoint> {
  private final Provider<LdbConfigProvider> ldbEnvironmentProvider;

  public LoggingNetworkEndpoint_Factory(Provider<LdbConfigProvider> ldbEnvironmentProvider) {
    this.ldbEnvironmentProvider = ldbEnvironmentProvider;
  }

  @Override
  public LoggingNetworkEndpoint get() {
    // The config provider is asked on every get, so each new endpoint gets whatever that provider
    // returns at that moment.
    return new LoggingNetworkEndpoint(ldbEnvironmentProvider.get());
  }

  public static Factory<LoggingNetworkEndpoint> create(
      Provider<LdbConfigProvider> ldbEnvironmentProvider) {
    // Unlike a stateless factory, each call here makes a new factory that wraps the given
    // provider.
    return new LoggingNetworkEndpoint_Factory(ldbEnvironmentProvider);
  }
}
