/*
 * Dagger factory for the session typeface. Each get takes a Context and the SosConfiguration from
 * their providers and has ServiceModule choose the font.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import android.content.Context;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;

import javax.inject.Provider;


public final class ServiceModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SosConfiguration> configurationProvider;

  public ServiceModule_ProvideTypefaceFactory(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Typeface get() {
    // With no asset path in the configuration the module returns Typeface.DEFAULT. With a path, it
    // loads the font from the context's assets again on every call, because this factory stores no
    // result.
    Typeface provided = module.provideTypeface(contextProvider.get(), configurationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Typeface> create(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {
    return new ServiceModule_ProvideTypefaceFactory(module, contextProvider, configurationProvider);
  }
}
