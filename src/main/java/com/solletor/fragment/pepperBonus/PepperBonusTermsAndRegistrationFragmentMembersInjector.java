package com.solletor.fragment.pepperBonus;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills network, toolbarChatManager and presenter on the terms fragment, from the
 * ConnectivityChecker, HelpIconController and PepperBonusTermsPresenter providers in that order.
 */
public final class PepperBonusTermsAndRegistrationFragmentMembersInjector implements MembersInjector<PepperBonusTermsAndRegistrationFragment> {
  private final Provider<ConnectivityChecker> helperProvider;

  private final Provider<HelpIconController> serviceProvider;

  private final Provider<PepperBonusTermsPresenter> presenterProvider;

  public PepperBonusTermsAndRegistrationFragmentMembersInjector(Provider<ConnectivityChecker> helperProvider, Provider<HelpIconController> serviceProvider, Provider<PepperBonusTermsPresenter> presenterProvider) {
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PepperBonusTermsAndRegistrationFragment> create(Provider<ConnectivityChecker> helperProvider, Provider<HelpIconController> serviceProvider, Provider<PepperBonusTermsPresenter> presenterProvider) {
    return new PepperBonusTermsAndRegistrationFragmentMembersInjector(helperProvider, serviceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PepperBonusTermsAndRegistrationFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = helperProvider.get();
    instance.toolbarChatManager = serviceProvider.get();
    // The providers are asked again on each injection, so repeating it replaces all three fields.
    instance.presenter = presenterProvider.get();
  }
}
