package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
/**
 * Injects ChatWrapperFragment's four fields, each from the provider in the same position.
 */
public final class ChatWrapperFragmentInjector implements MembersInjector<ChatWrapperFragment> {
  private final Provider<ConnectivityChecker> provider1;
  private final Provider<FragmentRouter> provider2;
  private final Provider<SoftKeyboardHelper> provider3;
  private final Provider<ConversationRepository> provider4;

  /**
   * All four provider types differ, so a wrong argument order fails to compile.
   */
  public ChatWrapperFragmentInjector(
      Provider<ConnectivityChecker> provider1,
      Provider<FragmentRouter> provider2,
      Provider<SoftKeyboardHelper> provider3,
      Provider<ConversationRepository> provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  public static MembersInjector<ChatWrapperFragment> create(
      Provider<ConnectivityChecker> provider1,
      Provider<FragmentRouter> provider2,
      Provider<SoftKeyboardHelper> provider3,
      Provider<ConversationRepository> provider4) {
    return new ChatWrapperFragmentInjector(provider1, provider2, provider3, provider4);
  }

  @Override
  public void injectMembers(ChatWrapperFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = provider1.get();
    // The field named fragmentNavigator receives the FragmentRouter.
    instance.fragmentNavigator = provider2.get();
    instance.softKeyboard = provider3.get();
    instance.conversationManager = provider4.get();
  }
}
