package com.solletor.analytics;

import unnamed.ProviderFactory;

/**
 * One shared factory instance, but every get() builds a new LoggingEndpoint, so nothing is cached.
 */
public final class LoggingEndpoint_Factory implements ProviderFactory<LoggingEndpoint> {
  private static final LoggingEndpoint_Factory INSTANCE = new LoggingEndpoint_Factory();

  @Override
  public LoggingEndpoint get() {
    return new LoggingEndpoint();
  }

  public static ProviderFactory<LoggingEndpoint> create() {
    return INSTANCE;
  }
}
