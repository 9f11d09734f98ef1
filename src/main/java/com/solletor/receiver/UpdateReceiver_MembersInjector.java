/*
 * Injects a PreferencesStore and OnboardingData into an UpdateReceiver that already exists by
 * assigning its preferences and onboardingData fields. Both providers are read again on every
 * injectMembers call, so sharing between receivers depends on how each provider is scoped.
 */
package com.solletor.receiver;

import com.solletor.model.OnboardingData;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class UpdateReceiver_MembersInjector implements MembersInjector<UpdateReceiver> {
  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  public UpdateReceiver_MembersInjector(
      Provider<PreferencesStore> preferencesProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.preferencesProvider = preferencesProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  @Override
  public void injectMembers(UpdateReceiver instance) {
    // A null instance is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this provider throws, onboardingData is left unset.
    instance.preferences = preferencesProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }

  /**
   * Static wrapper over the constructor with the same parameter order.
   */
  public static MembersInjector<UpdateReceiver> create(
      Provider<PreferencesStore> preferencesProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new UpdateReceiver_MembersInjector(preferencesProvider, onboardingDataProvider);
  }
}
