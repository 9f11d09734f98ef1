package com.solletor.feature.mandates;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import com.solletor.core.ResourceStrings;

/**
 * Builds a new MandateEditSuccessPresenter on every get() call. It supplies no
 * other presenter.
 */
public final class MandateEditSuccessPresenterFactory implements Factory<MandateEditSuccessPresenter> {
  private final MembersInjector<MandateEditSuccessPresenter> membersInjector;

  private final Provider<ResourceStrings> sessionProvider;

  public MandateEditSuccessPresenterFactory(MembersInjector<MandateEditSuccessPresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider) {
    this.membersInjector = membersInjector;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MandateEditSuccessPresenter get() {
    MandateEditSuccessPresenter instance = new MandateEditSuccessPresenter(sessionProvider.get());
                                                                                                 
                        
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MandateEditSuccessPresenter> create(
      MembersInjector<MandateEditSuccessPresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider) {
    return new MandateEditSuccessPresenterFactory(membersInjector, sessionProvider);
  }
}
