/*
 * Produces the Activity binding by calling ActivityConnectorModule.provideActivity on each get()
 * and rejecting a null result.
 */
package com.ts.sdk.internal.di.modules;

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
    Activity provided = module.provideActivity();
    // If the module holds a null activity, checkNotNull throws NullPointerException with this
    // message instead of returning it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper equivalent to calling the constructor with the same module.
   */
  public static Factory<Activity> create(ActivityConnectorModule module) {
    return new ActivityConnectorModule_ProvideActivityFactory(module);
  }
}
