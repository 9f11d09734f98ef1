/*
 * Fills ten dependency fields of a ChatFragment as a Dagger MembersInjector. These are
 * connectivity, navigation, error handling, the chat and document endpoints, analytics, the
 * conversation repository, soft-keyboard handling, user details and deep-link parsing. The
 * providers are captured once, by the constructor or by create. Each injectMembers call then
 * queries every provider and assigns the result directly to the fragment's package-visible fields,
 * keeping no value between calls.
 */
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

public final class ChatFragmentInjector implements MembersInjector<ChatFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<ConversationEndpoint> chatEndpointProvider;
  private final Provider<DocumentEndpoint> documentsEndpointProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ConversationRepository> conversationsManagerProvider;
  private final Provider<SoftKeyboardHelper> softKeyboardProvider;
  private final Provider<UserDetailsStore> userDetailsManagerProvider;
  private final Provider<DeepLinkParser> deepLinkManagerProvider;

  /**
   * Holds the providers without calling them; each is first queried during injection.
   */
  public ChatFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConversationEndpoint> chatEndpointProvider,
      Provider<DocumentEndpoint> documentsEndpointProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ConversationRepository> conversationsManagerProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<UserDetailsStore> userDetailsManagerProvider,
      Provider<DeepLinkParser> deepLinkManagerProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.chatEndpointProvider = chatEndpointProvider;
    this.documentsEndpointProvider = documentsEndpointProvider;
    this.analyticsProvider = analyticsProvider;
    this.conversationsManagerProvider = conversationsManagerProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Static factory that only forwards its ten arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConversationEndpoint> chatEndpointProvider,
      Provider<DocumentEndpoint> documentsEndpointProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ConversationRepository> conversationsManagerProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<UserDetailsStore> userDetailsManagerProvider,
      Provider<DeepLinkParser> deepLinkManagerProvider) {
    return new ChatFragmentInjector(networkProvider,
        navigatorProvider,
        errorHandlerProvider,
        chatEndpointProvider,
        documentsEndpointProvider,
        analyticsProvider,
        conversationsManagerProvider,
        softKeyboardProvider,
        userDetailsManagerProvider,
        deepLinkManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Rejecting null first means no provider is queried for an injection that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom, so if a provider throws, the fragment keeps the fields set
    // before it and none of those after it.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.chatEndpoint = chatEndpointProvider.get();
    instance.documentsEndpoint = documentsEndpointProvider.get();
    instance.analytics = analyticsProvider.get();
    // ConversationRepository is resolved from this same package, which is why it needs no import.
    instance.conversationsManager = conversationsManagerProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.userDetailsManager = userDetailsManagerProvider.get();
    instance.deepLinkManager = deepLinkManagerProvider.get();
  }
}
