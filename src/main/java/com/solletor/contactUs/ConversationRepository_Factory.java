/*
 * Supplies ConversationRepository instances to Dagger: the three providers are stored as given,
 * and get() resolves the endpoint, preferences and database providers in that order and passes
 * them to the repository constructor.
 */
package com.solletor.contactUs;

import com.solletor.network.endpoint.ConversationEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.RealmManager;

/**
 * Builds the chat conversation repository.
 */
public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<ConversationEndpoint> chatEndpointProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<RealmManager> databaseProvider;

  public ConversationRepository_Factory(Provider<ConversationEndpoint> chatEndpointProvider, Provider<PreferencesStore> preferencesProvider, Provider<RealmManager> databaseProvider) {
    this.chatEndpointProvider = chatEndpointProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * create only forwards to the constructor.
   */
  public static Factory<ConversationRepository> create(Provider<ConversationEndpoint> chatEndpointProvider, Provider<PreferencesStore> preferencesProvider, Provider<RealmManager> databaseProvider) {
    return new ConversationRepository_Factory(chatEndpointProvider, preferencesProvider, databaseProvider);
  }

  /**
   * No instance is kept, so every call makes a new repository and asks each provider again; a
   * provider that throws stops the build.
   */
  @Override
  public ConversationRepository get() {
    return new ConversationRepository(chatEndpointProvider.get(), preferencesProvider.get(), databaseProvider.get());
  }
}
