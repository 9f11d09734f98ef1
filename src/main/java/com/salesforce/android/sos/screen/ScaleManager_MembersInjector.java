/*
 * Sets the injected EventBus on a ScaleManager. setup() needs this field to register the manager,
 * and onEvent needs it to post scaled window size changes.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class ScaleManager_MembersInjector implements MembersInjector<ScaleManager> {
  private final Provider<EventBus> mBusProvider;

  public ScaleManager_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(ScaleManager instance) {
    // A null instance is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<ScaleManager> create(Provider<EventBus> mBusProvider) {
    return new ScaleManager_MembersInjector(mBusProvider);
  }
}
