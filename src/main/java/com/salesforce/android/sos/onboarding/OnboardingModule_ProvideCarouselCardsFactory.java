package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;

import com.salesforce.android.sos.api.SosConfiguration;

import javax.inject.Provider;


/**
 * Supplies the onboarding carousel card layouts. On every get() it resolves the SosConfiguration
 * from its provider and asks the module for the configured array.
 */
public final class OnboardingModule_ProvideCarouselCardsFactory implements Factory<Integer[]> {
  private final OnboardingModule module;
  private final Provider<SosConfiguration> configurationProvider;

  public OnboardingModule_ProvideCarouselCardsFactory(
      OnboardingModule module,
      Provider<SosConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer[] get() {
    Integer[] provided = module.provideCarouselCards(configurationProvider.get());
    // A null array from the configuration becomes a NullPointerException here rather than an
    // injected null, because the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer[]> create(
      OnboardingModule module,
      Provider<SosConfiguration> configurationProvider) {
    return new OnboardingModule_ProvideCarouselCardsFactory(module, configurationProvider);
  }
}
