package com.solletor.receiver;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ForegroundTracker;
import dagger.MembersInjector;
import unnamed.PepperNotifier;

/**
 * serviceProvider supplies the ForegroundTracker for pushHandler, and alarmManagerProvider the
 * PepperNotifier. notificationProvider supplies the AnalyticsManager for analytics.
 */
public final class PepperPushIntentService_MembersInjector implements MembersInjector<PepperPushIntentService> {
  private final Provider<ForegroundTracker> serviceProvider;

  private final Provider<PepperNotifier> alarmManagerProvider;

  private final Provider<AnalyticsManager> notificationProvider;

  public PepperPushIntentService_MembersInjector(
      Provider<ForegroundTracker> serviceProvider,
      Provider<PepperNotifier> alarmManagerProvider,
      Provider<AnalyticsManager> notificationProvider) {
    this.serviceProvider = serviceProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public void injectMembers(PepperPushIntentService instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, with one get call per provider on each injection.
    instance.pushHandler = serviceProvider.get();
    instance.pepperNotificationManager = alarmManagerProvider.get();
    instance.analytics = notificationProvider.get();
  }

  public static MembersInjector<PepperPushIntentService> create(
      Provider<ForegroundTracker> serviceProvider,
      Provider<PepperNotifier> alarmManagerProvider,
      Provider<AnalyticsManager> notificationProvider) {
    return new PepperPushIntentService_MembersInjector(serviceProvider, alarmManagerProvider, notificationProvider);
  }
}
