package com.salesforce.android.sos.networkcheck;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


/**
 * Fills the two injected fields of a NetworkCheckManager from the providers given at construction.
 */
public final class NetworkCheckManager_MembersInjector implements MembersInjector<NetworkCheckManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<NetworkCheck> mTestProvider;

  public NetworkCheckManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<NetworkCheck> mTestProvider) {
    this.mBusProvider = mBusProvider;
    this.mTestProvider = mTestProvider;
  }

  @Override
  public void injectMembers(NetworkCheckManager instance) {
    // A null instance fails fast with NullPointerException, before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is resolved once, here. The NetworkCheck provider itself is stored, so the manager
    // can ask it for a check each time a test starts.
    instance.mBus = mBusProvider.get();
    instance.mTestProvider = mTestProvider;
  }

  public static MembersInjector<NetworkCheckManager> create(
      Provider<EventBus> mBusProvider,
      Provider<NetworkCheck> mTestProvider) {
    return new NetworkCheckManager_MembersInjector(mBusProvider, mTestProvider);
  }
}
