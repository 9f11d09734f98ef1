package com.solletor.receiver;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ForegroundTracker;
import dagger.MembersInjector;
import unnamed.PepperNotifier;

/**
 * The ForegroundTracker goes into pushHandler, the PepperNotifier into pepperNotificationManager
 * and the AnalyticsManager into analytics.
 */
public final class PepperPushIntentService_MembersInjector implements MembersInjector<PepperPushIntentService> {
  private final Provider<ForegroundTracker> pushHandlerProvider;

  private final Provider<PepperNotifier> pepperNotificationManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public PepperPushIntentService_MembersInjector(
      Provider<ForegroundTracker> pushHandlerProvider,
      Provider<PepperNotifier> pepperNotificationManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.pushHandlerProvider = pushHandlerProvider;
    this.pepperNotificationManagerProvider = pepperNotificationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PepperPushIntentService instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, with one get call per provider on each injection.
    instance.pushHandler = pushHandlerProvider.get();
    instance.pepperNotificationManager = pepperNotificationManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<PepperPushIntentService> create(
      Provider<ForegroundTracker> pushHandlerProvider,
      Provider<PepperNotifier> pepperNotificationManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new PepperPushIntentService_MembersInjector(pushHandlerProvider, pepperNotificationManagerProvider, analyticsProvider);
  }
}
