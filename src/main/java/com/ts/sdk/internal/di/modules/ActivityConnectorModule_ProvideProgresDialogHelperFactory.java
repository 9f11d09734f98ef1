/*
 * Builds ProgressDialogHelper instances. Each get() obtains an Activity from the injected provider
 * and passes it to the module, which constructs a new helper around it.
 */
package com.ts.sdk.internal.di.modules;

import android.app.Activity;

import com.ts.sdk.internal.ui.common.ProgressDialogHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityConnectorModule_ProvideProgresDialogHelperFactory implements Factory<ProgressDialogHelper> {
  private final ActivityConnectorModule module;
  /**
   * Supplies the activity the helper wraps. This may be any Activity binding, not necessarily the
   * module's own field.
   */
  private final Provider<Activity> _activityProvider;

  public ActivityConnectorModule_ProvideProgresDialogHelperFactory(
      ActivityConnectorModule module,
      Provider<Activity> _activityProvider) {
    this.module = module;
    this._activityProvider = _activityProvider;
  }

  @Override
  public ProgressDialogHelper get() {
    // The module constructs a new helper on every call, so each get() yields a distinct
    // ProgressDialogHelper. The null check cannot fail because a constructor never returns null.
    ProgressDialogHelper provided = module.provideProgresDialogHelper(_activityProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static helper that wraps the constructor.
   */
  public static Factory<ProgressDialogHelper> create(
      ActivityConnectorModule module,
      Provider<Activity> _activityProvider) {
    return new ActivityConnectorModule_ProvideProgresDialogHelperFactory(module, _activityProvider);
  }
}
