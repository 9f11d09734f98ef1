/*
 * Builds a new KycImporter on each get() from a RealmManager, an OnboardingData and an
 * AnalyticsManager, each taken from its provider at that call.
 */
package com.solletor.features.kyc;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
import unnamed.RealmManager;

/**
 * Produces KycImporter instances.
 */
public final class KycImporter_Factory implements Factory<KycImporter> {
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public KycImporter_Factory(
      Provider<RealmManager> realmManagerProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.realmManagerProvider = realmManagerProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same arguments in the same order as the constructor.
   */
  public static Factory<KycImporter> create(
      Provider<RealmManager> realmManagerProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new KycImporter_Factory(realmManagerProvider, onboardingDataProvider, analyticsManagerProvider);
  }

  @Override
  public KycImporter get() {
    // Providers are read in the KycImporter constructor's parameter order. There is no
    // members-injection step, so everything the importer gets comes through these three arguments.
    return new KycImporter(realmManagerProvider.get(), onboardingDataProvider.get(), analyticsManagerProvider.get());
  }
}
