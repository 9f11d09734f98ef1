package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;


/**
 * Supplies the module's fixed permission request code as an Integer.
 */
public final class OnboardingModule_ProvidePermissionRequestCodeFactory implements Factory<Integer> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidePermissionRequestCodeFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is autoboxed here, so the following null check
    // never triggers.
    Integer provided = module.providePermissionRequestCode();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(OnboardingModule module) {
    return new OnboardingModule_ProvidePermissionRequestCodeFactory(module);
  }
}
