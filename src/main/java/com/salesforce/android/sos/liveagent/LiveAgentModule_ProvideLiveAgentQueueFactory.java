/*
 * Dagger factory that, on each get(), fetches the Android Context from its provider and hands it
 * to LiveAgentModule.provideLiveAgentQueue, returning the context-bound queue builder. A null
 * result becomes a NullPointerException because the binding is non-null. The returned builder
 * still needs its request listener before build().
 */
package com.salesforce.android.sos.liveagent;

import dagger.internal.Factory;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;

import javax.inject.Provider;


public final class LiveAgentModule_ProvideLiveAgentQueueFactory implements Factory<LiveAgentQueue.Builder> {
  private final LiveAgentModule module;
  private final Provider<Context> contextProvider;

  public LiveAgentModule_ProvideLiveAgentQueueFactory(LiveAgentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<LiveAgentQueue.Builder> create(LiveAgentModule module,
      Provider<Context> contextProvider) {
    return new LiveAgentModule_ProvideLiveAgentQueueFactory(module, contextProvider);
  }

  @Override
  public LiveAgentQueue.Builder get() {
    LiveAgentQueue.Builder result = module.provideLiveAgentQueue(contextProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
