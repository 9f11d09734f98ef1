package com.solletor.feature.tabs;

import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Makes a TabsPresenter from a UserDetailsStore alone. The field named errorHandler holds that
 * store.
 */
public final class TabsPresenterFactory implements Factory<TabsPresenter> {
  private final MembersInjector<TabsPresenter> membersInjector;
  private final Provider<UserDetailsStore> errorHandler;
  public TabsPresenterFactory(MembersInjector<TabsPresenter> membersInjector, Provider<UserDetailsStore> errorHandler) {

    this.membersInjector = membersInjector;
    this.errorHandler = errorHandler;
  }


  public static Factory<TabsPresenter> create(MembersInjector<TabsPresenter> membersInjector, Provider<UserDetailsStore> errorHandler) {
    return new TabsPresenterFactory(membersInjector, errorHandler);
  }

  @Override
  public TabsPresenter get() {
    TabsPresenter instance =new TabsPresenter(errorHandler.get());
                                                                      
    membersInjector.injectMembers(instance);
    return instance;
  }
}
