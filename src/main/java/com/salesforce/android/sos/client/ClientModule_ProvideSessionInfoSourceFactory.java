/*
 * Supplies SessionInfoSource objects to Dagger. Each get takes the current LiveAgentSosSession
 * from its provider and hands it to ClientModule.provideSessionInfoSource, in the same shape as
 * the SessionClient factory.
 */
package com.salesforce.android.sos.client;

import dagger.internal.Factory;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import javax.inject.Provider;


public final class ClientModule_ProvideSessionInfoSourceFactory implements Factory<SessionInfoSource> {
  private final ClientModule module;
  private final Provider<LiveAgentSosSession> sessionProvider;

  public ClientModule_ProvideSessionInfoSourceFactory(ClientModule module, Provider<LiveAgentSosSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public SessionInfoSource get() {
    SessionInfoSource provided = module.provideSessionInfoSource(sessionProvider.get());
    // Non-null is required: a null from the module fails here with NullPointerException instead of
    // being passed on.
    if (provided == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point matching the constructor, typed as the Factory interface.
   */
  public static Factory<SessionInfoSource> create(ClientModule module, Provider<LiveAgentSosSession> sessionProvider) {
    return new ClientModule_ProvideSessionInfoSourceFactory(module, sessionProvider);
  }
}
