/*
 * Dagger factory for the LiveAgent client builder. Each get() pulls the message registry and the
 * affinity interceptor from their providers, passes them to
 * LiveAgentModule.provideLiveAgentClientBuilder, and returns the result. Nothing is cached here,
 * so any reuse of the builder or its inputs depends on how the providers and this factory are
 * scoped.
 */
package com.salesforce.android.sos.liveagent;

import dagger.internal.Factory;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import javax.inject.Provider;


public final class LiveAgentModule_ProvideLiveAgentClientBuilderFactory implements Factory<LiveAgentClient.Builder> {
  private final LiveAgentModule module;
  private final Provider<LiveAgentMessageRegistry> messageRegistryProvider;
  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;

  public LiveAgentModule_ProvideLiveAgentClientBuilderFactory(LiveAgentModule module,
      Provider<LiveAgentMessageRegistry> messageRegistryProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {
    this.module = module;
    this.messageRegistryProvider = messageRegistryProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
  }

  public static Factory<LiveAgentClient.Builder> create(LiveAgentModule module,
      Provider<LiveAgentMessageRegistry> messageRegistryProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {
    return new LiveAgentModule_ProvideLiveAgentClientBuilderFactory(module, messageRegistryProvider, affinityTokenInterceptorProvider);
  }

  @Override
  public LiveAgentClient.Builder get() {
    // The registry provider is queried before the interceptor provider, matching the parameter
    // order of the module method.
    LiveAgentClient.Builder result = module.provideLiveAgentClientBuilder(messageRegistryProvider.get(), affinityTokenInterceptorProvider.get());
    // A null builder would break the non-null binding contract, so it is rejected here rather than
    // passed on to LiveAgentSosSession.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
