/*
 * Builds an AgentVideoSurface for Dagger on each get(): the surface is constructed with the
 * Context from contextProvider, then handed to the members injector, which fills its injectable
 * members and returns that same instance.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link AgentVideoSurface}, made in the given context.
 */
public final class AgentVideoSurface_Factory implements Factory<AgentVideoSurface> {
  private final MembersInjector<AgentVideoSurface> agentVideoSurfaceMembersInjector;

  private final Provider<Context> contextProvider;

  public AgentVideoSurface_Factory(MembersInjector<AgentVideoSurface> agentVideoSurfaceMembersInjector,
      Provider<Context> contextProvider) {
    this.agentVideoSurfaceMembersInjector = agentVideoSurfaceMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentVideoSurface get() {
    // injectMembers runs the injector on the new surface and returns it, so the caller gets a
    // surface that is both constructed and member-injected.
    return MembersInjectors.injectMembers(agentVideoSurfaceMembersInjector, new AgentVideoSurface(contextProvider.get()));
  }

  public static Factory<AgentVideoSurface> create(MembersInjector<AgentVideoSurface> agentVideoSurfaceMembersInjector,
      Provider<Context> contextProvider) {
    return new AgentVideoSurface_Factory(agentVideoSurfaceMembersInjector, contextProvider);
  }
}
