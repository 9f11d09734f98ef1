package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Supplies the Permissions interface by resolving a PermissionsManager and passing it through the
 * module, which returns the same manager.
 */
public final class OnboardingModule_ProvidePermissionsFactory implements Factory<Permissions> {
  private final OnboardingModule module;
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public OnboardingModule_ProvidePermissionsFactory(
      OnboardingModule module,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public Permissions get() {
    // A null from the module is rejected with NullPointerException, because the binding is not
    // marked @Nullable.
    Permissions provided = module.providePermissions(permissionsManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Permissions> create(
      OnboardingModule module,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingModule_ProvidePermissionsFactory(module, permissionsManagerProvider);
  }
}
