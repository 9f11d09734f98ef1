package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


/**
 * Injects the two fields AVConnectionListener needs, its event bus and its AgentLeftTimer, taking
 * each from its own provider at injection time. A null instance is refused before any provider is
 * asked.
 */
public final class AVConnectionListener_MembersInjector implements MembersInjector<AVConnectionListener> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider;

  public AVConnectionListener_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider) {
    this.mBusProvider = mBusProvider;
    this.mAgentLeftTimerProvider = mAgentLeftTimerProvider;
  }

  @Override
  public void injectMembers(AVConnectionListener instance) {
    if (instance == null) {
      // Thrown before either provider is called, so a null argument takes nothing from the
      // providers.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // The provider is asked again on each injection. When it is
    // AVConnectionListener$AgentLeftTimer_Factory, this gives a new timer, so this listener's
    // start and cancel touch only its own pending timeout.
    instance.mAgentLeftTimer = mAgentLeftTimerProvider.get();
  }

  public static MembersInjector<AVConnectionListener> create(Provider<EventBus> mBusProvider,
      Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider) {
    return new AVConnectionListener_MembersInjector(mBusProvider, mAgentLeftTimerProvider);
  }
}
