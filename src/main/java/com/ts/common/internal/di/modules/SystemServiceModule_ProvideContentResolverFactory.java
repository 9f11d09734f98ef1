package com.ts.common.internal.di.modules;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provider for the ContentResolver of whichever context the provider supplies at each get().
 * Nothing is kept between calls.
 */
public final class SystemServiceModule_ProvideContentResolverFactory
    implements ProviderFactory<ContentResolver> {
  private final SystemServiceModule module;

  private final Provider<Context> _contextProvider;

  public SystemServiceModule_ProvideContentResolverFactory(
      SystemServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this._contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    ContentResolver contentResolver = module.provideContentResolver(_contextProvider.get());
    // The resolver is checked for null before it reaches any injection site.
    Preconditions2.checkNotNull(
        contentResolver, "Cannot return null from a non-@Nullable @Provides method");
    return contentResolver;
  }

  public static ProviderFactory<ContentResolver> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideContentResolverFactory(module, contextProvider);
  }
}
