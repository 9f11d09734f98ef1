/*
 * Fills three dependency fields on a PepperPushIntentService that already exists, pulling each
 * value from its own provider at injection time. injectMembers only assigns fields and never
 * constructs the service. Each call pulls new values from the providers, so whether services share
 * instances depends on how each provider is scoped.
 */
package com.solletor.receiver;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ForegroundTracker;
import dagger.MembersInjector;
import unnamed.PepperNotifier;

/**
 * The ForegroundTracker goes into foregroundTracker, the PepperNotifier into pepperNotificationManager
 * and the AnalyticsManager into analytics.
 */
public final class PepperPushIntentService_MembersInjector implements MembersInjector<PepperPushIntentService> {
  private final Provider<ForegroundTracker> foregroundTrackerProvider;

  private final Provider<PepperNotifier> pepperNotificationManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public PepperPushIntentService_MembersInjector(
      Provider<ForegroundTracker> foregroundTrackerProvider,
      Provider<PepperNotifier> pepperNotificationManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.foregroundTrackerProvider = foregroundTrackerProvider;
    this.pepperNotificationManagerProvider = pepperNotificationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PepperPushIntentService instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in a fixed order, so if a provider throws, the fields after it stay
    // unset.
    instance.foregroundTracker = foregroundTrackerProvider.get();
    instance.pepperNotificationManager = pepperNotificationManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PepperPushIntentService> create(
      Provider<ForegroundTracker> foregroundTrackerProvider,
      Provider<PepperNotifier> pepperNotificationManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new PepperPushIntentService_MembersInjector(foregroundTrackerProvider, pepperNotificationManagerProvider, analyticsProvider);
  }
}
