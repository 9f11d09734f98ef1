/*
 * Supplies LoggingEndpoint objects to Dagger: get builds a new instance on every call, while
 * create always returns the one shared factory.
 */
package com.solletor.analytics;

import dagger.internal.Factory;
public final class LoggingEndpoint_Factory implements Factory<LoggingEndpoint> {
  private static final LoggingEndpoint_Factory INSTANCE = new LoggingEndpoint_Factory();

  @Override
  public LoggingEndpoint get() {
    return new LoggingEndpoint();
  }

  public static Factory<LoggingEndpoint> create() {
    return INSTANCE;
  }
}
