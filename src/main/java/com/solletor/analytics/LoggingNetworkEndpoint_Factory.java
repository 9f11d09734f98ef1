package com.solletor.analytics;

import javax.inject.Provider;

import unnamed.LdbConfigProvider;
import unnamed.ProviderFactory;

/**
 * Holds the provider, not its value, so the config is resolved on each get(), once per endpoint
 * built.
 */
public final class LoggingNetworkEndpoint_Factory implements ProviderFactory<LoggingNetworkEndpoint> {
  private final Provider<LdbConfigProvider> ldbEnvironmentProvider;

  public LoggingNetworkEndpoint_Factory(Provider<LdbConfigProvider> ldbEnvironmentProvider) {
    this.ldbEnvironmentProvider = ldbEnvironmentProvider;
  }

  @Override
  public LoggingNetworkEndpoint get() {
    return new LoggingNetworkEndpoint(ldbEnvironmentProvider.get());
  }

  public static ProviderFactory<LoggingNetworkEndpoint> create(
      Provider<LdbConfigProvider> ldbEnvironmentProvider) {
    return new LoggingNetworkEndpoint_Factory(ldbEnvironmentProvider);
  }
}
