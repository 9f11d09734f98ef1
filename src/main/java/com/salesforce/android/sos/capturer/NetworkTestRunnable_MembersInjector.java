/*
 * Fills the AV provider field of a NetworkTestRunnable from the given provider, rejecting a null
 * target with a NullPointerException.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;

import com.salesforce.android.sos.provider.AVProvider;

import javax.inject.Provider;


public final class NetworkTestRunnable_MembersInjector implements MembersInjector<NetworkTestRunnable> {
  private final Provider<AVProvider> mAVProvider;

  public NetworkTestRunnable_MembersInjector(Provider<AVProvider> mAVProvider) {
    this.mAVProvider = mAVProvider;
  }

  @Override
  public void injectMembers(NetworkTestRunnable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This field must be set before setup runs, because setup obtains its capture settings from
    // it.
    instance.mAVProvider = mAVProvider.get();
  }

  public static MembersInjector<NetworkTestRunnable> create(Provider<AVProvider> mAVProvider) {
    return new NetworkTestRunnable_MembersInjector(mAVProvider);
  }
}
