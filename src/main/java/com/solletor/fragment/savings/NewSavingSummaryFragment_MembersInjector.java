package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network, toolbarChatManager and presenter on a NewSavingSummaryFragment, each taken from
 * its own provider.
 */
public final class NewSavingSummaryFragment_MembersInjector implements MembersInjector<NewSavingSummaryFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<SavingSummaryPresenter> presenterProvider;

  public NewSavingSummaryFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<SavingSummaryPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewSavingSummaryFragment instance) {
    // A null instance is rejected with a named message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    // A SavingSummaryPresenter is fetched once per injection. Whether it is shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NewSavingSummaryFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<SavingSummaryPresenter> presenterProvider) {
    return new NewSavingSummaryFragment_MembersInjector(networkProvider, toolbarChatManagerProvider, presenterProvider);
  }
}
