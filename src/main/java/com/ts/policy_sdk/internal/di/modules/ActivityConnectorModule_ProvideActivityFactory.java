package com.ts.policy_sdk.internal.di.modules;

import android.app.Activity;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

public final class ActivityConnectorModule_ProvideActivityFactory implements ProviderFactory<Activity> {
  private final ActivityConnectorModule module;

  public ActivityConnectorModule_ProvideActivityFactory(ActivityConnectorModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Returns the module's own activity on each call; a null activity is rejected by checkNotNull
    // rather than injected.
    return Preconditions2.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory<Activity> create(ActivityConnectorModule module) {
    return new ActivityConnectorModule_ProvideActivityFactory(module);
  }
}
