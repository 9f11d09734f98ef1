/*
 * Sets an AVPublisherListener's bus field from a provider, asking the provider on every injection
 * and refusing a null instance with a NullPointerException.
 */
package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class AVPublisherListener_MembersInjector implements MembersInjector<AVPublisherListener> {
  private final Provider<EventBus> mBusProvider;

  public AVPublisherListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVPublisherListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct field write works because mBus is package-visible and this class is in the same
    // package.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVPublisherListener> create(Provider<EventBus> mBusProvider) {
    return new AVPublisherListener_MembersInjector(mBusProvider);
  }
}
