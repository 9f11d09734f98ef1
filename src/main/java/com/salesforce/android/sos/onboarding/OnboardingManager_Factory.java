package com.salesforce.android.sos.onboarding;

import unnamed.tf3;
import unnamed.uf3;

public final class OnboardingManager_Factory implements uf3<OnboardingManager> {
  private final tf3<OnboardingManager> membersInjector;

  public OnboardingManager_Factory(tf3<OnboardingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingManager get() {
    // Fields stay null until injectMembers runs, so the instance is returned only after that call.
    OnboardingManager instance = new OnboardingManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static uf3<OnboardingManager> create(
      tf3<OnboardingManager> membersInjector) {
    return new OnboardingManager_Factory(membersInjector);
  }
}
