package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVProvider;

import javax.inject.Provider;

import unnamed.MemberInjector;

public final class NetworkTestRunnable_MembersInjector implements MemberInjector<NetworkTestRunnable> {
  private final Provider<AVProvider> mAVProvider;

  public NetworkTestRunnable_MembersInjector(Provider<AVProvider> mAVProvider) {
    this.mAVProvider = mAVProvider;
  }

  @Override
  public void injectMembers(NetworkTestRunnable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setup() calls captureSettings() on this field, so injection must come before setup() or it
    // throws.
    instance.mAVProvider = mAVProvider.get();
  }

  public static MemberInjector<NetworkTestRunnable> create(Provider<AVProvider> mAVProvider) {
    return new NetworkTestRunnable_MembersInjector(mAVProvider);
  }
}
