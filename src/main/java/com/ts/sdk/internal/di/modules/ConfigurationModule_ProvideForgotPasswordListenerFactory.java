/*
 * Supplies the ForgotPasswordListener by returning
 * ConfigurationModule.provideForgotPasswordListener unchanged on each get.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.ui.ForgotPasswordListener;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideForgotPasswordListenerFactory
    implements Factory<ForgotPasswordListener> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideForgotPasswordListenerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordListener get() {
    // There is no null check here, so get returns null whenever the module method does, and
    // callers must allow for that.
    return module.provideForgotPasswordListener();
  }

  public static Factory<ForgotPasswordListener> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideForgotPasswordListenerFactory(module);
  }
}
