/*
 * Feeds the challenge String held by ControlFlowModule into the graph. Each get() reads
 * provideChallenge() afresh and throws NullPointerException if the module holds a null challenge.
 * An empty string passes this check.
 */
package com.ts.sdk.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFlowModule_ProvideChallengeFactory implements Factory<String> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideChallengeFactory(ControlFlowModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideChallenge();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(ControlFlowModule module) {
    return new ControlFlowModule_ProvideChallengeFactory(module);
  }
}
