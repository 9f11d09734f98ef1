/*
 * Fills a ChatWrapperFragment's connectivity checker, fragment router, soft-keyboard helper and
 * conversation repository as a Dagger MembersInjector. The four providers are captured by the
 * constructor, either directly or through create. They are queried again on every injectMembers
 * call, and their results are written straight into the fragment's package-visible fields.
 */
package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
public final class ChatWrapperFragmentInjector implements MembersInjector<ChatWrapperFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<FragmentRouter> fragmentNavigatorProvider;
  private final Provider<SoftKeyboardHelper> softKeyboardProvider;
  private final Provider<ConversationRepository> conversationManagerProvider;

  /**
   * Stores the providers only; nothing is requested from them until injection.
   */
  public ChatWrapperFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<ConversationRepository> conversationManagerProvider) {
    this.networkProvider = networkProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.conversationManagerProvider = conversationManagerProvider;
  }

  public static MembersInjector<ChatWrapperFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<ConversationRepository> conversationManagerProvider) {
    return new ChatWrapperFragmentInjector(networkProvider, fragmentNavigatorProvider, softKeyboardProvider, conversationManagerProvider);
  }

  @Override
  public void injectMembers(ChatWrapperFragment instance) {
    // Null input throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order, so a throwing provider leaves the later ones unset.
    instance.network = networkProvider.get();
    instance.fragmentNavigator = fragmentNavigatorProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.conversationManager = conversationManagerProvider.get();
  }
}
