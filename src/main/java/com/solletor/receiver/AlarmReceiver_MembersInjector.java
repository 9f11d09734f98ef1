/*
 * Injects the PepperNotifier into an AlarmReceiver that already exists by writing its
 * pepperNotificationManager field. The provider is read again on each injectMembers call, so
 * sharing depends on how that provider is scoped.
 */
package com.solletor.receiver;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.PepperNotifier;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<PepperNotifier> pepperNotificationManagerProvider;

  public AlarmReceiver_MembersInjector(Provider<PepperNotifier> pepperNotificationManagerProvider) {
    this.pepperNotificationManagerProvider = pepperNotificationManagerProvider;
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // A null instance is rejected with a NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pepperNotificationManager = pepperNotificationManagerProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AlarmReceiver> create(
      Provider<PepperNotifier> pepperNotificationManagerProvider) {
    return new AlarmReceiver_MembersInjector(pepperNotificationManagerProvider);
  }
}
