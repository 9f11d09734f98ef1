package com.solletor.contactUs;

import com.solletor.core.UserDetailsStore;
import com.solletor.network.endpoint.ConversationEndpoint;
import com.solletor.network.endpoint.DocumentEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.DeepLinkParser;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects ten ChatFragment fields, each from the provider in the same position.
 */
public final class ChatFragmentInjector implements MembersInjector<ChatFragment> {
  private final Provider<ConnectivityChecker> provider1;
  private final Provider<ScreenNavigator> provider2;
  private final Provider<ErrorHandler> provider3;
  private final Provider<ConversationEndpoint> provider4;
  private final Provider<DocumentEndpoint> provider5;
  private final Provider<AnalyticsManager> provider6;
  private final Provider<ConversationRepository> provider7;
  private final Provider<SoftKeyboardHelper> provider8;
  private final Provider<UserDetailsStore> provider9;
  private final Provider<DeepLinkParser> provider10;

  /**
   * Every provider type is distinct, so swapping two arguments fails to compile instead of wiring
   * the wrong field.
   */
  public ChatFragmentInjector(
      Provider<ConnectivityChecker> provider1,
      Provider<ScreenNavigator> provider2,
      Provider<ErrorHandler> provider3,
      Provider<ConversationEndpoint> provider4,
      Provider<DocumentEndpoint> provider5,
      Provider<AnalyticsManager> provider6,
      Provider<ConversationRepository> provider7,
      Provider<SoftKeyboardHelper> provider8,
      Provider<UserDetailsStore> provider9,
      Provider<DeepLinkParser> provider10) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ConnectivityChecker> provider1,
      Provider<ScreenNavigator> provider2,
      Provider<ErrorHandler> provider3,
      Provider<ConversationEndpoint> provider4,
      Provider<DocumentEndpoint> provider5,
      Provider<AnalyticsManager> provider6,
      Provider<ConversationRepository> provider7,
      Provider<SoftKeyboardHelper> provider8,
      Provider<UserDetailsStore> provider9,
      Provider<DeepLinkParser> provider10) {
    // Static factory; it only delegates to the constructor.
    return new ChatFragmentInjector(provider1,
        provider2,
        provider3,
        provider4,
        provider5,
        provider6,
        provider7,
        provider8,
        provider9,
        provider10);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on all ten providers. Whether an object is new or shared is up to
    // each provider.
    instance.network = provider1.get();
    instance.navigator = provider2.get();
    instance.errorHandler = provider3.get();
    instance.chatEndpoint = provider4.get();
    instance.documentsEndpoint = provider5.get();
    instance.analytics = provider6.get();
    // conversationsManager receives the same ConversationRepository type that the chat history and
    // chat wrapper injectors supply.
    instance.conversationsManager = provider7.get();
    instance.softKeyboard = provider8.get();
    instance.userDetailsManager = provider9.get();
    instance.deepLinkManager = provider10.get();
  }
}
