package com.ts.sdk.internal.di.modules;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provides the challenge String stored in ControlFlowModule.
 */
public final class ControlFlowModule_ProvideChallengeFactory implements ProviderFactory<String> {
  private final ControlFlowModule module;

  public ControlFlowModule_ProvideChallengeFactory(ControlFlowModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A flow built with a null challenge reaches this not-null check whenever the challenge is
    // injected.
    String provided = module.provideChallenge();
    Preconditions2.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProviderFactory<String> create(ControlFlowModule module) {
    return new ControlFlowModule_ProvideChallengeFactory(module);
  }
}
