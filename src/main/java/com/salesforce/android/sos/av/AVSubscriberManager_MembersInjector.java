package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;

import javax.inject.Provider;


/**
 * Sets the seven package-visible injected fields of an AVSubscriberManager: the bus,
 * configuration, context, lifecycle, and three listeners. Each injectMembers call asks every
 * provider once. mProvider is not among them, since the factory sets it through the constructor.
 */
public final class AVSubscriberManager_MembersInjector implements MembersInjector<AVSubscriberManager> {
  private final Provider<AVAudioLevelListener> mAudioLevelListenerProvider;

  private final Provider<AVSubscriberListener> mSubscriberListenerProvider;

  private final Provider<AVVideoListener> mVideoListenerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  /**
   * The parameter order here differs from the field declaration order, and create passes arguments
   * straight through. Callers must follow this parameter order, not the field order.
   */
  public AVSubscriberManager_MembersInjector(Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Context> mContextProvider, Provider<Lifecycle> mLifecycleProvider, Provider<AVAudioLevelListener> mAudioLevelListenerProvider, Provider<AVSubscriberListener> mSubscriberListenerProvider, Provider<AVVideoListener> mVideoListenerProvider) {  
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContextProvider = mContextProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mAudioLevelListenerProvider = mAudioLevelListenerProvider;
    this.mSubscriberListenerProvider = mSubscriberListenerProvider;
    this.mVideoListenerProvider = mVideoListenerProvider;
  }

  @Override
  public void injectMembers(AVSubscriberManager instance) {  
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    // The listeners come from their own providers. AVSubscriberListener and AVVideoListener each
    // have their own injector that sets their bus, so whether these instances are shared depends
    // on how they are bound.
    instance.mAudioLevelListener = mAudioLevelListenerProvider.get();
    instance.mSubscriberListener = mSubscriberListenerProvider.get();
    instance.mVideoListener = mVideoListenerProvider.get();
  }

  public static MembersInjector<AVSubscriberManager> create(Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Context> mContextProvider, Provider<Lifecycle> mLifecycleProvider, Provider<AVAudioLevelListener> mAudioLevelListenerProvider, Provider<AVSubscriberListener> mSubscriberListenerProvider, Provider<AVVideoListener> mVideoListenerProvider) {  
    return new AVSubscriberManager_MembersInjector(mBusProvider, mConfigurationProvider, mContextProvider, mLifecycleProvider, mAudioLevelListenerProvider, mSubscriberListenerProvider, mVideoListenerProvider);
  }
}
