/*
 * Dagger factory that builds a new SosSession on each get(), asking its two providers for options
 * and configuration at that moment rather than when the factory is made. create() only wraps the
 * constructor.
 */
package com.salesforce.android.sos.api;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class SosSession_Factory implements Factory<SosSession> {
  private final Provider<SosOptions> optionsProvider;
  private final Provider<SosConfiguration> configProvider;

  public SosSession_Factory(Provider<SosOptions> optionsProvider,
      Provider<SosConfiguration> configProvider) {
    this.optionsProvider = optionsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SosSession get() {
    // The providers are queried on every call, so each session gets whatever options and
    // configuration they supply then.
    return new SosSession(optionsProvider.get(), configProvider.get());
  }

  public static Factory<SosSession> create(Provider<SosOptions> optionsProvider,
      Provider<SosConfiguration> configProvider) {
    return new SosSession_Factory(optionsProvider, configProvider);
  }
}
