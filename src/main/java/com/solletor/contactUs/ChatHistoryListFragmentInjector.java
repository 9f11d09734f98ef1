package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects ChatHistoryListFragment's three fields, each from the provider in the same position.
 */
public final class ChatHistoryListFragmentInjector implements MembersInjector<ChatHistoryListFragment> {
  private final Provider<ConnectivityChecker> provider1;
  private final Provider<ConversationRepository> provider2;
  private final Provider<ScreenNavigator> provider3;

  public ChatHistoryListFragmentInjector(
      Provider<ConnectivityChecker> provider1,
      Provider<ConversationRepository> provider2,
      Provider<ScreenNavigator> provider3) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static MembersInjector<ChatHistoryListFragment> create(
      Provider<ConnectivityChecker> provider1,
      Provider<ConversationRepository> provider2,
      Provider<ScreenNavigator> provider3) {
    return new ChatHistoryListFragmentInjector(provider1, provider2, provider3);
  }

  @Override
  public void injectMembers(ChatHistoryListFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = provider1.get();
    // The field named conversationManager receives the ConversationRepository.
    instance.conversationManager = provider2.get();
    instance.navigator = provider3.get();
  }
}
