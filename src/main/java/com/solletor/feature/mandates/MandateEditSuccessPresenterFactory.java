/*
 * Supplies MandateEditSuccessPresenter instances for injection. get() reads one ResourceStrings
 * from its provider, passes it to the constructor, then runs members injection on the new
 * presenter and returns it. Each call builds a fresh object.
 */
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

  private final Provider<ResourceStrings> stringsMapperProvider;

  public MandateEditSuccessPresenterFactory(MembersInjector<MandateEditSuccessPresenter> membersInjector,
      Provider<ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public MandateEditSuccessPresenter get() {
    // The presenter exists before members injection runs, so its constructor can rely only on the
    // strings argument.
    MandateEditSuccessPresenter instance = new MandateEditSuccessPresenter(stringsMapperProvider.get());
                                                                                                 
                        
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the two arguments. Nothing is read from the provider until get() is called.
   */
  public static Factory<MandateEditSuccessPresenter> create(
      MembersInjector<MandateEditSuccessPresenter> membersInjector,
      Provider<ResourceStrings> stringsMapperProvider) {
    return new MandateEditSuccessPresenterFactory(membersInjector, stringsMapperProvider);
  }
}
