/*
 * Dagger factory for the notification manager. On each get it takes a Context from its provider
 * and passes it to ServiceModule.provideNotificationManager, which builds the manager with
 * SalesforceNotificationManager.from.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import android.content.Context;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;

import javax.inject.Provider;


public final class ServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideNotificationManagerFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The context is fetched before the module call, so a failing context provider stops get
    // before any manager is built.
    NotificationManager provided = module.provideNotificationManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationManager> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideNotificationManagerFactory(module, contextProvider);
  }
}
