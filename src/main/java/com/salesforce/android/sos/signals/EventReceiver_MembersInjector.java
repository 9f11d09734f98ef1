/*
 * Fills an EventReceiver's signal sender, scale manager, configuration and service fields, taking
 * each value from its own provider. The providers are fixed at construction, and each
 * injectMembers call asks every provider again, so sharing of the values depends on how each
 * provider is scoped. Assignment runs in declaration order with no checks on the provided values.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import javax.inject.Provider;


public final class EventReceiver_MembersInjector implements MembersInjector<EventReceiver> {
  private final Provider<SignalSender> mSignalSenderProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<SosService> mServiceProvider;

  public EventReceiver_MembersInjector(
      Provider<SignalSender> mSignalSenderProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider) {
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public void injectMembers(EventReceiver instance) {
    // A null target throws NullPointerException at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
  }

  public static MembersInjector<EventReceiver> create(
      Provider<SignalSender> mSignalSenderProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider) {
    return new EventReceiver_MembersInjector(
        mSignalSenderProvider, mScaleManagerProvider, mConfigurationProvider, mServiceProvider);
  }
}
