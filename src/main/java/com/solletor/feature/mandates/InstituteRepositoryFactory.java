/*
 * Dagger factory whose get() pulls one value from each of its three providers, in the order
 * context, remote config, then preferences, and passes them straight to the InstituteRepository
 * constructor. The static create method builds the same factory but returns it typed as the
 * Factory interface.
 */
package com.solletor.feature.mandates;

import android.content.Context;

import javax.inject.Provider;

import com.solletor.util.PreferencesStore;
import com.solletor.util.RemoteConfig;

import dagger.internal.Factory;
/**
 * Produces InstituteRepository, built from context, remote config and
 * preferences. No members injection follows construction.
 */
public final class InstituteRepositoryFactory implements Factory<InstituteRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PreferencesStore> prefsProvider;

  public InstituteRepositoryFactory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<PreferencesStore> prefsProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstituteRepository get() {
    // Each call asks every provider again and constructs a new repository, so nothing is cached
    // between calls.
    return new InstituteRepository(contextProvider.get(), remoteConfigProvider.get(), prefsProvider.get());
  }

  /**
   * The providers are passed through unchanged, and the result is returned typed as the Factory
   * interface.
   */
  public static Factory<InstituteRepository> create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<PreferencesStore> prefsProvider) {
    return new InstituteRepositoryFactory(contextProvider, remoteConfigProvider, prefsProvider);
  }
}
