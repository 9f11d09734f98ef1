package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class OnboardingManager_Factory implements Factory<OnboardingManager> {
  private final MembersInjector<OnboardingManager> membersInjector;

  public OnboardingManager_Factory(MembersInjector<OnboardingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingManager get() {
    // Fields stay null until injectMembers runs, so the instance is returned only after that call.
    OnboardingManager instance = new OnboardingManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnboardingManager> create(
      MembersInjector<OnboardingManager> membersInjector) {
    return new OnboardingManager_Factory(membersInjector);
  }
}
