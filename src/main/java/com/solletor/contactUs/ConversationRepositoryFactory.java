/*
 * Builds a ConversationRepository from a conversation endpoint, the preferences store and a
 * RealmManager, each taken from a Provider. Creating the factory only stores the three providers.
 * Every call to get pulls one value from each provider and constructs a new repository, and this
 * factory itself never caches the result.
 */
package com.solletor.contactUs;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.RealmManager;

public final class ConversationRepositoryFactory implements Factory<ConversationRepository> {
  private final Provider<com.solletor.network.endpoint.ConversationEndpoint> chatEndpointProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<RealmManager> databaseProvider;

  public ConversationRepositoryFactory(
      Provider<com.solletor.network.endpoint.ConversationEndpoint> chatEndpointProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<RealmManager> databaseProvider) {
    this.chatEndpointProvider = chatEndpointProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  public static Factory<ConversationRepository> create(
      Provider<com.solletor.network.endpoint.ConversationEndpoint> chatEndpointProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<RealmManager> databaseProvider) {
    return new ConversationRepositoryFactory(chatEndpointProvider, preferencesProvider, databaseProvider);
  }

  @Override
  public ConversationRepository get() {
    // The arguments follow the repository constructor's order of endpoint, preferences, then
    // database. The providers are read only at this point, not when the factory is created.
    return new ConversationRepository(
        chatEndpointProvider.get(), preferencesProvider.get(), databaseProvider.get());
  }
}
