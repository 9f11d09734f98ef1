/*
 * Dagger factory that asks LiveAgentModule for the AffinityTokenInterceptor on every get() call
 * and throws a NullPointerException if the module returns null, because the binding is not marked
 * @Nullable.
 */
package com.salesforce.android.sos.liveagent;

import dagger.internal.Factory;

import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;


public final class LiveAgentModule_ProvideAffinityTokenInterceptorFactory implements Factory<AffinityTokenInterceptor> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideAffinityTokenInterceptorFactory(LiveAgentModule module) {
    this.module = module;
  }

  /**
   * Static creator equivalent to the constructor; the factory keeps no state besides the module.
   */
  public static Factory<AffinityTokenInterceptor> create(LiveAgentModule module) {
    return new LiveAgentModule_ProvideAffinityTokenInterceptorFactory(module);
  }

  @Override
  public AffinityTokenInterceptor get() {
    AffinityTokenInterceptor result = module.provideAffinityTokenInterceptor();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
