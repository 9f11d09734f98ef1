/*
 * Dagger factory for AgentLeftTimer. Each get() takes a configuration from the provider and builds
 * a fresh timer, so a listener injected through it holds its own handler and pending callback
 * rather than sharing them with another listener.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * {@link Factory} for {@link AVConnectionListener.AgentLeftTimer}; a new timer on every get().
 */
public final class AVConnectionListener$AgentLeftTimer_Factory implements Factory<AVConnectionListener.AgentLeftTimer> {
  private final Provider<SosConfiguration> configurationProvider;

  public AVConnectionListener$AgentLeftTimer_Factory(Provider<SosConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AVConnectionListener.AgentLeftTimer get() {
    // The timer's wait is its own AGENT_LEFT_TIMEOUT_MS constant of 60000 ms; the constructor only
    // stores the configuration.
    return new AVConnectionListener.AgentLeftTimer(configurationProvider.get());
  }

  public static Factory<AVConnectionListener.AgentLeftTimer> create(Provider<SosConfiguration> configurationProvider) {
    return new AVConnectionListener$AgentLeftTimer_Factory(configurationProvider);
  }
}
