/*
 * Dagger factory for WindowManager. Each get takes a Context from its provider and has
 * ServiceModule look up the window service on it.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import android.content.Context;
import android.view.WindowManager;

import javax.inject.Provider;


public final class ServiceModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideWindowManagerFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    // The module casts the result of getSystemService. A null lookup ends in the exception below
    // rather than a null binding.
    WindowManager provided = module.provideWindowManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WindowManager> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideWindowManagerFactory(module, contextProvider);
  }
}
