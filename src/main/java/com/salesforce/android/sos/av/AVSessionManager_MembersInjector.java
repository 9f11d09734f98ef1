package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;

import com.salesforce.android.sos.provider.AVProvider;

import javax.inject.Provider;


/**
 * Fills the four injected fields of an AVSessionManager. Each call to injectMembers asks every
 * provider once. The fields are package-visible, so this injector must stay in the same package as
 * the manager.
 */
public final class AVSessionManager_MembersInjector implements MembersInjector<AVSessionManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AVConnectionListener> mConnectionListenerProvider;

  private final Provider<AVProvider> mProvider;

  /**
   * Each provider is kept as given; create passes its arguments through in the same order.
   */
  public AVSessionManager_MembersInjector(Provider<EventBus> mBusProvider, Provider<Context> mContextProvider, Provider<AVConnectionListener> mConnectionListenerProvider, Provider<AVProvider> mProvider) {  
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConnectionListenerProvider = mConnectionListenerProvider;
    this.mProvider = mProvider;
  }

  @Override
  public void injectMembers(AVSessionManager instance) {  
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConnectionListener = mConnectionListenerProvider.get();
    // mSession and mSubscriber are not touched here; they start null and change only through the
    // manager's own events.
    instance.mProvider = mProvider.get();
  }

  public static MembersInjector<AVSessionManager> create(Provider<EventBus> mBusProvider, Provider<Context> mContextProvider, Provider<AVConnectionListener> mConnectionListenerProvider, Provider<AVProvider> mProvider) {  
    return new AVSessionManager_MembersInjector(mBusProvider, mContextProvider, mConnectionListenerProvider, mProvider);
  }
}
