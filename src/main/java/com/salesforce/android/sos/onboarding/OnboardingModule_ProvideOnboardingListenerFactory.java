package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Supplies the onboarding dialog's listener by resolving an OnboardingManager and returning it
 * through the module under the listener interface.
 */
public final class OnboardingModule_ProvideOnboardingListenerFactory implements Factory<SosOnboardingDialog.Listener> {
  private final OnboardingModule module;
  private final Provider<OnboardingManager> managerProvider;

  public OnboardingModule_ProvideOnboardingListenerFactory(
      OnboardingModule module,
      Provider<OnboardingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SosOnboardingDialog.Listener get() {
    // Because the module returns the manager unchanged, the dialog's accept and abort callbacks
    // land on the manager.
    SosOnboardingDialog.Listener provided = module.provideOnboardingListener(managerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosOnboardingDialog.Listener> create(
      OnboardingModule module,
      Provider<OnboardingManager> managerProvider) {
    return new OnboardingModule_ProvideOnboardingListenerFactory(module, managerProvider);
  }
}
