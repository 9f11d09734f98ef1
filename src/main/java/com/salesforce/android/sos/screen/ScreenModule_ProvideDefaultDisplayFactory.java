/*
 * Supplies the default Display by passing the provided Context to
 * ScreenModule.provideDefaultDisplay. A null result is treated as an error instead of being
 * returned to dependants such as DisplaySizeTracker.
 */
package com.salesforce.android.sos.screen;

import dagger.internal.Factory;

import android.content.Context;
import android.view.Display;

import javax.inject.Provider;


/**
 * {@link Factory} for the default {@link Display}.
 */
public final class ScreenModule_ProvideDefaultDisplayFactory implements Factory<Display> {
  private final ScreenModule module;
  private final Provider<Context> contextProvider;

  public ScreenModule_ProvideDefaultDisplayFactory(
      ScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {
    // A fresh Context is requested from the provider on every call, and the module decides how the
    // Display is obtained from it.
    Display provided = module.provideDefaultDisplay(contextProvider.get());
    // The provides method is not marked nullable, so a null Display ends in a NullPointerException
    // here and does not surface later inside a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Display> create(
      ScreenModule module, Provider<Context> contextProvider) {
    return new ScreenModule_ProvideDefaultDisplayFactory(module, contextProvider);
  }
}
