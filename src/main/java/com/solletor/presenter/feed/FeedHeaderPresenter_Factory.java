/*
 * Builds FeedHeaderPresenter instances for Dagger from two providers. Each get call pulls both
 * dependencies again and returns a new presenter, so this factory adds no caching of its own.
 */
package com.solletor.presenter.feed;

import com.solletor.core.UserDetailsStore;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class FeedHeaderPresenter_Factory implements Factory<FeedHeaderPresenter> {
  private final Provider<UserDetailsStore> userRepositoryProvider;

  private final Provider<PreferencesStore> preferenceManagerProvider;

  public FeedHeaderPresenter_Factory(
      Provider<UserDetailsStore> userRepositoryProvider,
      Provider<PreferencesStore> preferenceManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public FeedHeaderPresenter get() {
    // The providers are read when get is called, not when the factory is created.
    return new FeedHeaderPresenter(userRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<FeedHeaderPresenter> create(
      Provider<UserDetailsStore> userRepositoryProvider,
      Provider<PreferencesStore> preferenceManagerProvider) {
    return new FeedHeaderPresenter_Factory(userRepositoryProvider, preferenceManagerProvider);
  }
}
