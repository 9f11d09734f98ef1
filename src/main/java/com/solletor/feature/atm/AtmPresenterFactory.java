package com.solletor.feature.atm;

import javax.inject.Provider;

import unnamed.InjectionUtils;
import unnamed.InstanceInjector;
import unnamed.ProviderFactory;

/**
 * Builds an AtmMapPresenter through its constructor, then fills its injected members.
 */
public final class AtmPresenterFactory implements ProviderFactory<AtmMapPresenter> {
  private final InstanceInjector<AtmMapPresenter> atmMapPresenterMembersInjector;

  private final Provider<AtmRepository> atmMapRepositoryProvider;

  public AtmPresenterFactory(
      InstanceInjector<AtmMapPresenter> atmMapPresenterMembersInjector,
      Provider<AtmRepository> atmMapRepositoryProvider) {
    this.atmMapPresenterMembersInjector = atmMapPresenterMembersInjector;
    this.atmMapRepositoryProvider = atmMapRepositoryProvider;
  }

  @Override
  public AtmMapPresenter get() {
    // Members are injected only after construction, so the constructor must not rely on injected
    // fields.
    AtmMapPresenter instance = new AtmMapPresenter(atmMapRepositoryProvider.get());
    InjectionUtils.inject(atmMapPresenterMembersInjector, instance);
    return instance;
  }

  public static ProviderFactory<AtmMapPresenter> create(
      InstanceInjector<AtmMapPresenter> atmMapPresenterMembersInjector,
      Provider<AtmRepository> atmMapRepositoryProvider) {
    return new AtmPresenterFactory(atmMapPresenterMembersInjector, atmMapRepositoryProvider);
  }
}
