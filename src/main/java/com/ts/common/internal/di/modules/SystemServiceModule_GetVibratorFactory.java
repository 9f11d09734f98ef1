/*
 * Gives Dagger a Vibrator by fetching a Context from its provider and handing it to
 * SystemServiceModule.getVibrator each time get() runs.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.os.Vibrator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_GetVibratorFactory implements Factory<Vibrator> {
  private final SystemServiceModule module;

  private final Provider<Context> _contextProvider;

  public SystemServiceModule_GetVibratorFactory(
      SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    Vibrator vibrator = module.getVibrator(_contextProvider.get());
    // If getSystemService returns null because the Context has no vibrator service, this throws a
    // NullPointerException here instead of handing null to the caller.
    Preconditions.checkNotNull(
        vibrator, "Cannot return null from a non-@Nullable @Provides method");
    return vibrator;
  }

  public static Factory<Vibrator> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_GetVibratorFactory(module, contextProvider);
  }
}
