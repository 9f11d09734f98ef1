/*
 * Supplies SessionClient objects to Dagger by passing the LiveAgentSosSession from the held
 * provider to ClientModule.provideClient on each get call.
 */
package com.salesforce.android.sos.client;

import dagger.internal.Factory;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import javax.inject.Provider;


public final class ClientModule_ProvideClientFactory implements Factory<SessionClient> {
  private final ClientModule module;
  private final Provider<LiveAgentSosSession> sessionProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<LiveAgentSosSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public SessionClient get() {
    // The session is fetched again on every get, so one SessionClient is built per call from
    // whatever session the provider then returns.
    SessionClient provided = module.provideClient(sessionProvider.get());
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point matching the constructor, typed as the Factory interface.
   */
  public static Factory<SessionClient> create(ClientModule module, Provider<LiveAgentSosSession> sessionProvider) {
    return new ClientModule_ProvideClientFactory(module, sessionProvider);
  }
}
