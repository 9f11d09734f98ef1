package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the fragment's network, toolbarChatManager and presenter fields from their providers.
 */
public final class NewSavingMenuFragment_MembersInjector implements MembersInjector<NewSavingMenuFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<SavingsPresenter> presenterProvider;

  public NewSavingMenuFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<HelpIconController> toolbarChatManagerProvider, Provider<SavingsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewSavingMenuFragment instance) {
    // A null instance is rejected with a named message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    // The provider is asked once per injection. Whether the fragment gets a shared presenter or a
    // new one depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NewSavingMenuFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<SavingsPresenter> presenterProvider) {
    return new NewSavingMenuFragment_MembersInjector(networkProvider, toolbarChatManagerProvider, presenterProvider);
  }
}
