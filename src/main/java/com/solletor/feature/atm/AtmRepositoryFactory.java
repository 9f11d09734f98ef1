/*
 * Dagger factory that creates a new AtmRepository on each get call from the Context its provider
 * returns. It caches nothing between calls.
 */
package com.solletor.feature.atm;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class AtmRepositoryFactory implements Factory<AtmRepository> {
  private final Provider<Context> contextProvider;

  public AtmRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AtmRepository get() {
    return new AtmRepository(contextProvider.get());
  }

  public static Factory<AtmRepository> create(Provider<Context> contextProvider) {
    return new AtmRepositoryFactory(contextProvider);
  }
}
