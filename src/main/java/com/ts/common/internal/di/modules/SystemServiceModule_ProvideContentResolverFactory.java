/*
 * Provides a ContentResolver by taking a Context from its provider and calling
 * SystemServiceModule.provideContentResolver, which asks that Context for its resolver. Nothing is
 * cached, so every get() repeats both steps.
 */
package com.ts.common.internal.di.modules;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_ProvideContentResolverFactory
    implements Factory<ContentResolver> {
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
    // Keeps the non-nullable binding from ever yielding null; on a null resolver it throws a
    // NullPointerException carrying this message.
    Preconditions.checkNotNull(
        contentResolver, "Cannot return null from a non-@Nullable @Provides method");
    return contentResolver;
  }

  public static Factory<ContentResolver> create(
      SystemServiceModule module, Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideContentResolverFactory(module, contextProvider);
  }
}
