package com.solletor.fragment.pepperBonus;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills three fields on the promo fragment. helperProvider supplies network, serviceProvider
 * supplies toolbarChatManager and presenterProvider supplies presenter.
 */
public final class PepperBonusPromoFragmentMembersInjector implements MembersInjector<PepperBonusPromoFragment> {
  private final Provider<ConnectivityChecker> helperProvider;

  private final Provider<HelpIconController> serviceProvider;

  private final Provider<PepperBonusPromoPresenter> presenterProvider;

  public PepperBonusPromoFragmentMembersInjector(Provider<ConnectivityChecker> helperProvider, Provider<HelpIconController> serviceProvider, Provider<PepperBonusPromoPresenter> presenterProvider) {
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PepperBonusPromoFragment> create(Provider<ConnectivityChecker> helperProvider, Provider<HelpIconController> serviceProvider, Provider<PepperBonusPromoPresenter> presenterProvider) {
    return new PepperBonusPromoFragmentMembersInjector(helperProvider, serviceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PepperBonusPromoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every call, so injecting the same fragment twice replaces all
    // three fields.
    instance.network = helperProvider.get();
    instance.toolbarChatManager = serviceProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
