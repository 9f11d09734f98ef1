package com.salesforce.android.sos.av;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.MembersInjector;

public final class AVSubscriberListener_MembersInjector implements MembersInjector<AVSubscriberListener> {
  private final Provider<EventBus2> mBusProvider;

  public AVSubscriberListener_MembersInjector(Provider<EventBus2> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVSubscriberListener instance) {  
    // A null instance is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only mBus is injected, with one provider call per instance.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVSubscriberListener> create(Provider<EventBus2> mBusProvider) {  
    return new AVSubscriberListener_MembersInjector(mBusProvider);
  }
}
