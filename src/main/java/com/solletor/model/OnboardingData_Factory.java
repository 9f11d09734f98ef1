/*
 * Holds three providers and resolves none of them until get, so building the factory through
 * create or the constructor touches no dependency; get passes the values in OnboardingData's
 * constructor order.
 */
package com.solletor.model;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.PepperNotifier;
/**
 * Builds OnboardingData from a Context, AppsflyerData and PepperNotifier. Each get()
 * creates a new instance, with no member injection.
 */
public final class OnboardingData_Factory implements Factory<OnboardingData> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsflyerData> appsflyerDataProvider;

  private final Provider<PepperNotifier> pepperNotificationManagerProvider;

  public OnboardingData_Factory(Provider<Context> contextProvider,
      Provider<AppsflyerData> appsflyerDataProvider,
      Provider<PepperNotifier> pepperNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.appsflyerDataProvider = appsflyerDataProvider;
    this.pepperNotificationManagerProvider = pepperNotificationManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<OnboardingData> create(Provider<Context> contextProvider,
      Provider<AppsflyerData> appsflyerDataProvider,
      Provider<PepperNotifier> pepperNotificationManagerProvider) {
    return new OnboardingData_Factory(contextProvider, appsflyerDataProvider, pepperNotificationManagerProvider);
  }

  @Override
  public OnboardingData get() {
    // Each call asks every provider again, so any sharing of Context, AppsflyerData or
    // PepperNotifier across instances depends on how those providers are scoped.
    return new OnboardingData(contextProvider.get(), appsflyerDataProvider.get(), pepperNotificationManagerProvider.get());
  }

}
