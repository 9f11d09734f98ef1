/*
 * Dagger factory that calls LiveAgentModule.provideMessageRegistry on every get(). The module
 * builds a new registry of the two SOS message types on each call, and the factory throws a
 * NullPointerException if the module yields null.
 */
package com.salesforce.android.sos.liveagent;

import dagger.internal.Factory;

import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;


public final class LiveAgentModule_ProvideMessageRegistryFactory implements Factory<LiveAgentMessageRegistry> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideMessageRegistryFactory(LiveAgentModule module) {
    this.module = module;
  }

  public static Factory<LiveAgentMessageRegistry> create(LiveAgentModule module) {
    return new LiveAgentModule_ProvideMessageRegistryFactory(module);
  }

  @Override
  public LiveAgentMessageRegistry get() {
    LiveAgentMessageRegistry result = module.provideMessageRegistry();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
