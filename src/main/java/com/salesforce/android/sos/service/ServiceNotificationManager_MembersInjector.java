/*
 * Dagger members injector: it holds one provider per injected field of ServiceNotificationManager
 * and, when asked, assigns each field from its provider. It runs after construction, as
 * ServiceNotificationManager_Factory calls it, so the fields stay null until injectMembers has
 * run.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a ServiceNotificationManager that has already been constructed.
 */
public final class ServiceNotificationManager_MembersInjector implements MembersInjector<ServiceNotificationManager> {
  private final Provider<SosService> mServiceProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<NotificationManager> mNotificationManagerProvider;

  public ServiceNotificationManager_MembersInjector(
      Provider<SosService> mServiceProvider,
      Provider<EventBus> mBusProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mBusProvider = mBusProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  @Override
  public void injectMembers(ServiceNotificationManager instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh get() from every provider; whether the same service, bus or
    // manager instance comes back depends on how those providers are scoped.
    instance.mService = mServiceProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  /**
   * Static creator taking the three providers in the same order as the fields they fill.
   */
  public static MembersInjector<ServiceNotificationManager> create(
      Provider<SosService> mServiceProvider,
      Provider<EventBus> mBusProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    return new ServiceNotificationManager_MembersInjector(mServiceProvider, mBusProvider, mNotificationManagerProvider);
  }
}
