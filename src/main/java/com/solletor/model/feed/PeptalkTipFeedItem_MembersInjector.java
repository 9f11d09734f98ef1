/*
 * Fills the two injected fields of a peptalk tip item from providers. The constructor and create
 * keep one provider per field, and injectMembers asks each provider for a value every time it
 * runs, so whether items share instances depends on the providers. The two static methods set one
 * field each.
 */
package com.solletor.model.feed;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.LdbConfigProvider;

public final class PeptalkTipFeedItem_MembersInjector implements MembersInjector<PeptalkTipFeedItem> {
  private final Provider<LdbConfigProvider> ldbEnvironmentProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  public PeptalkTipFeedItem_MembersInjector(Provider<LdbConfigProvider> ldbEnvironmentProvider, Provider<PreferencesStore> preferencesProvider) {
    this.ldbEnvironmentProvider = ldbEnvironmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PeptalkTipFeedItem> create(Provider<LdbConfigProvider> ldbEnvironmentProvider, Provider<PreferencesStore> preferencesProvider) {
    return new PeptalkTipFeedItem_MembersInjector(ldbEnvironmentProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PeptalkTipFeedItem instance) {
    // A null target fails fast with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ldbEnvironment = ldbEnvironmentProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Unlike injectMembers, neither static method checks instance for null.
   */
  public static void injectLdbEnvironment(PeptalkTipFeedItem instance, Provider<LdbConfigProvider> ldbEnvironmentProvider) {
    instance.ldbEnvironment = ldbEnvironmentProvider.get();
  }

  public static void injectPreferences(PeptalkTipFeedItem instance, Provider<PreferencesStore> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
