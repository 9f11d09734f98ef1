/*
 * Fills the four injected fields of an AgentToaster from one provider each. The providers are
 * captured once in the constructor or in create, and every injectMembers call asks each provider
 * again, so whether values are shared depends on the providers. The fields it writes are
 * package-private, and it can assign them only because it sits in the same package.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;

import com.salesforce.android.sos.capturer.ShareType;

import javax.inject.Provider;


public final class AgentToaster_MembersInjector implements MembersInjector<AgentToaster> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<SignalSender> mSignalSenderProvider;

  public AgentToaster_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<SignalSender> mSignalSenderProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
  }

  @Override
  public void injectMembers(AgentToaster instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
  }

  public static MembersInjector<AgentToaster> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<SignalSender> mSignalSenderProvider) {
    return new AgentToaster_MembersInjector(
        mBusProvider, mContextProvider, mShareTypeProvider, mSignalSenderProvider);
  }
}
