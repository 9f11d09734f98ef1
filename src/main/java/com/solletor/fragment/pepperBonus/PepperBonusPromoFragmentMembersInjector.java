/*
 * Field-injects a PepperBonusPromoFragment from three providers, asking each provider once per
 * injectMembers call.
 */
package com.solletor.fragment.pepperBonus;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills three fields on the promo fragment: network, toolbarChatManager and presenter.
 */
public final class PepperBonusPromoFragmentMembersInjector implements MembersInjector<PepperBonusPromoFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  /**
   * The presenter arrives through a provider, so whether the fragment receives a new or a shared
   * presenter is decided by that provider's scope, not here.
   */
  private final Provider<PepperBonusPromoPresenter> presenterProvider;

  public PepperBonusPromoFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider, Provider<PepperBonusPromoPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static MembersInjector<PepperBonusPromoFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider, Provider<PepperBonusPromoPresenter> presenterProvider) {
    return new PepperBonusPromoFragmentMembersInjector(networkProvider, toolbarChatManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PepperBonusPromoFragment instance) {
    // Rejecting null first means no provider is asked when the target is missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in the providers' order. If a provider throws, the fields after it
    // stay unset.
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
