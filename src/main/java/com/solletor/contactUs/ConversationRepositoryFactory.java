package com.solletor.contactUs;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.RealmManager;

/**
 * Produces ConversationRepository, the same type ContactUsFragment receives as
 * conversationsManager.
 */
public final class ConversationRepositoryFactory implements Factory<ConversationRepository> {
  private final Provider<com.solletor.network.endpoint.ConversationEndpoint> contactUsEndpoint;

  private final Provider<PreferencesStore> sessionManager;

  private final Provider<RealmManager> contactUsResources;

  public ConversationRepositoryFactory(
      Provider<com.solletor.network.endpoint.ConversationEndpoint> contactUsEndpoint,
      Provider<PreferencesStore> sessionManager,
      Provider<RealmManager> contactUsResources) {
    this.contactUsEndpoint = contactUsEndpoint;
    this.sessionManager = sessionManager;
    this.contactUsResources = contactUsResources;
  }

  public static Factory<ConversationRepository> create(
      Provider<com.solletor.network.endpoint.ConversationEndpoint> contactUsEndpoint,
      Provider<PreferencesStore> sessionManager,
      Provider<RealmManager> contactUsResources) {
    return new ConversationRepositoryFactory(contactUsEndpoint, sessionManager, contactUsResources);
  }

  /**
   * Every call builds a new repository and resolves all three providers again, so nothing is
   * cached at this level. Argument order follows the repository constructor.
   */
  @Override
  public ConversationRepository get() {
    return new ConversationRepository(
        contactUsEndpoint.get(), sessionManager.get(), contactUsResources.get());
  }
}
