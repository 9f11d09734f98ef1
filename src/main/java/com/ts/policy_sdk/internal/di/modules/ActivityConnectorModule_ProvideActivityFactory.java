/*
 * Adapts ActivityConnectorModule.provideActivity to the Dagger Factory interface and returns the
 * module's Activity on each get. A null Activity, for example from a module built with null, makes
 * get throw a NullPointerException carrying the non-@Nullable message.
 */
package com.ts.policy_sdk.internal.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityConnectorModule module;

  public ActivityConnectorModule_ProvideActivityFactory(ActivityConnectorModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityConnectorModule module) {
    return new ActivityConnectorModule_ProvideActivityFactory(module);
  }
}
