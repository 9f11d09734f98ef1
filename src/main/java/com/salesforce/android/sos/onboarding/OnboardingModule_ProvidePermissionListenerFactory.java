package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Supplies the permissions dialog's listener by resolving a PermissionsManager and returning it
 * through the module under the listener interface.
 */
public final class OnboardingModule_ProvidePermissionListenerFactory implements Factory<SosPermissionsDialog.Listener> {
  private final OnboardingModule module;
  private final Provider<PermissionsManager> managerProvider;

  public OnboardingModule_ProvidePermissionListenerFactory(
      OnboardingModule module,
      Provider<PermissionsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SosPermissionsDialog.Listener get() {
    // The module returns the manager unchanged, so permission dialog callbacks reach the
    // PermissionsManager the provider resolved.
    SosPermissionsDialog.Listener provided = module.providePermissionListener(managerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosPermissionsDialog.Listener> create(
      OnboardingModule module,
      Provider<PermissionsManager> managerProvider) {
    return new OnboardingModule_ProvidePermissionListenerFactory(module, managerProvider);
  }
}
