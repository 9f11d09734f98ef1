/*
 * Field-injects a PepperBonusTermsAndRegistrationFragment with a ConnectivityChecker, a
 * HelpIconController and a PepperBonusTermsPresenter, reading each provider once per injectMembers
 * call.
 */
package com.solletor.fragment.pepperBonus;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class PepperBonusTermsAndRegistrationFragmentMembersInjector implements MembersInjector<PepperBonusTermsAndRegistrationFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  /**
   * Held as a provider rather than an instance, so the presenter is obtained only when a fragment
   * is injected, not when this injector is built.
   */
  private final Provider<PepperBonusTermsPresenter> presenterProvider;

  public PepperBonusTermsAndRegistrationFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider, Provider<PepperBonusTermsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PepperBonusTermsAndRegistrationFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider, Provider<PepperBonusTermsPresenter> presenterProvider) {
    return new PepperBonusTermsAndRegistrationFragmentMembersInjector(networkProvider, toolbarChatManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PepperBonusTermsAndRegistrationFragment instance) {
    // Null is refused before any provider is read, so a rejected call never asks a provider for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a later provider throws, the earlier fields stay
    // assigned.
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
