package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network, softKeyboard, toolbarChatManager and presenter on a NewSavingPurposeFragment. This
 * is the only injector here that supplies a SoftKeyboardHelper.
 */
public final class NewSavingPurposeFragment_MembersInjector implements MembersInjector<NewSavingPurposeFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<SavingsPurposePresenter> presenterProvider;

  public NewSavingPurposeFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<SavingsPurposePresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewSavingPurposeFragment instance) {
    // A null instance fails here with a named message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    // The presenter is fetched from its provider once per injection. Sharing across fragments
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NewSavingPurposeFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<SavingsPurposePresenter> presenterProvider) {
    return new NewSavingPurposeFragment_MembersInjector(networkProvider, softKeyboardProvider, toolbarChatManagerProvider, presenterProvider);
  }
}
