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
  private final Provider<ConnectivityChecker> utilsProvider;

  private final Provider<SoftKeyboardHelper> ldbUtilProvider;

  private final Provider<HelpIconController> coreProvider;

  private final Provider<SavingsPurposePresenter> presenterProvider;

  public NewSavingPurposeFragment_MembersInjector(Provider<ConnectivityChecker> utilsProvider,
      Provider<SoftKeyboardHelper> ldbUtilProvider, Provider<HelpIconController> coreProvider,
      Provider<SavingsPurposePresenter> presenterProvider) {
    this.utilsProvider = utilsProvider;
    this.ldbUtilProvider = ldbUtilProvider;
    this.coreProvider = coreProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewSavingPurposeFragment instance) {
    // A null instance fails here with a named message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = utilsProvider.get();
    instance.softKeyboard = ldbUtilProvider.get();
    instance.toolbarChatManager = coreProvider.get();
    // The presenter is fetched from its provider once per injection. Sharing across fragments
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NewSavingPurposeFragment> create(
      Provider<ConnectivityChecker> utilsProvider, Provider<SoftKeyboardHelper> ldbUtilProvider,
      Provider<HelpIconController> coreProvider,
      Provider<SavingsPurposePresenter> presenterProvider) {
    return new NewSavingPurposeFragment_MembersInjector(utilsProvider, ldbUtilProvider, coreProvider, presenterProvider);
  }
}
