package com.solletor.feature.tabs;

import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Makes a TabsPresenter from a UserDetailsStore alone. The field named errorHandler holds that
 * store.
 */
public final class TabsPresenterFactory implements qf3<TabsPresenter> {
  private final of3<TabsPresenter> membersInjector;
  private final Provider<UserDetailsStore> errorHandler;
  public TabsPresenterFactory(of3<TabsPresenter> membersInjector, Provider<UserDetailsStore> errorHandler) {

    this.membersInjector = membersInjector;
    this.errorHandler = errorHandler;
  }


  public static qf3<TabsPresenter> create(of3<TabsPresenter> membersInjector, Provider<UserDetailsStore> errorHandler) {
    return new TabsPresenterFactory(membersInjector, errorHandler);
  }

  @Override
  public TabsPresenter get() {
    TabsPresenter instance =new TabsPresenter(errorHandler.get());
    // rf3.a receives the instance only after the constructor returns.
    rf3.a(membersInjector, instance);
    return instance;
  }
}
