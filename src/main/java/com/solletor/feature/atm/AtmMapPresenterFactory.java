/*
 * Dagger factory that builds a new AtmMapPresenter on every get call. It passes an AtmRepository
 * from its provider to the constructor, then runs the members injector on the new instance.
 */
package com.solletor.feature.atm;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;
public final class AtmMapPresenterFactory implements Factory<AtmMapPresenter> {
  private final MembersInjector<AtmMapPresenter> atmMapPresenterMembersInjector;

  private final Provider<AtmRepository> atmMapRepositoryProvider;

  public AtmMapPresenterFactory(
      MembersInjector<AtmMapPresenter> atmMapPresenterMembersInjector,
      Provider<AtmRepository> atmMapRepositoryProvider) {
    this.atmMapPresenterMembersInjector = atmMapPresenterMembersInjector;
    this.atmMapRepositoryProvider = atmMapRepositoryProvider;
  }

  @Override
  public AtmMapPresenter get() {
    AtmMapPresenter instance = new AtmMapPresenter(atmMapRepositoryProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor executes.
    atmMapPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AtmMapPresenter> create(
      MembersInjector<AtmMapPresenter> atmMapPresenterMembersInjector,
      Provider<AtmRepository> atmMapRepositoryProvider) {
    return new AtmMapPresenterFactory(atmMapPresenterMembersInjector, atmMapRepositoryProvider);
  }
}
