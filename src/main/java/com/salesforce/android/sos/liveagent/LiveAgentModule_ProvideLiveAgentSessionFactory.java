/*
 * Dagger factory that, on each get(), fetches the Android Context from its provider and passes it
 * to LiveAgentModule.provideLiveAgentSession, returning the context-bound session builder. A null
 * result becomes a NullPointerException because the binding is non-null. The builder still needs a
 * LiveAgent client before build(), which LiveAgentSosSession supplies.
 */
package com.salesforce.android.sos.liveagent;

import dagger.internal.Factory;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;

import javax.inject.Provider;


public final class LiveAgentModule_ProvideLiveAgentSessionFactory implements Factory<LiveAgentSession.Builder> {
  private final LiveAgentModule module;
  private final Provider<Context> contextProvider;

  public LiveAgentModule_ProvideLiveAgentSessionFactory(LiveAgentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<LiveAgentSession.Builder> create(LiveAgentModule module,
      Provider<Context> contextProvider) {
    return new LiveAgentModule_ProvideLiveAgentSessionFactory(module, contextProvider);
  }

  @Override
  public LiveAgentSession.Builder get() {
    LiveAgentSession.Builder result = module.provideLiveAgentSession(contextProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
