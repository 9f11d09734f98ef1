/*
 * Fills a ChatHistoryListFragment's connectivity checker, conversation repository and screen
 * navigator as a Dagger MembersInjector. The three providers are stored at construction, and each
 * injectMembers call asks every one of them for a value and assigns it directly to the fragment's
 * fields.
 */
package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class ChatHistoryListFragmentInjector implements MembersInjector<ChatHistoryListFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<ConversationRepository> conversationManagerProvider;
  private final Provider<ScreenNavigator> navigatorProvider;

  public ChatHistoryListFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ConversationRepository> conversationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChatHistoryListFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ConversationRepository> conversationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new ChatHistoryListFragmentInjector(networkProvider, conversationManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChatHistoryListFragment instance) {
    // A null fragment is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws here leaves the remaining fields unassigned.
    instance.network = networkProvider.get();
    instance.conversationManager = conversationManagerProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
