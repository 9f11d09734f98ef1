package com.solletor.feature.mandates;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

import com.solletor.core.ResourceStrings;

/**
 * Builds a new MandateEditSuccessPresenter on every get() call. Despite the name, it supplies no
 * other presenter.
 */
public final class MandatePresenterFactory implements ProviderFactory<MandateEditSuccessPresenter> {
  private final MembersInjector<MandateEditSuccessPresenter> membersInjector;

  private final Provider<ResourceStrings> sessionProvider;

  public MandatePresenterFactory(MembersInjector<MandateEditSuccessPresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider) {
    this.membersInjector = membersInjector;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MandateEditSuccessPresenter get() {
    MandateEditSuccessPresenter instance = new MandateEditSuccessPresenter(sessionProvider.get());
    // Members are injected only after construction, so injected fields are still unset while the
    // constructor runs.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static ProviderFactory<MandateEditSuccessPresenter> create(
      MembersInjector<MandateEditSuccessPresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider) {
    return new MandatePresenterFactory(membersInjector, sessionProvider);
  }
}
