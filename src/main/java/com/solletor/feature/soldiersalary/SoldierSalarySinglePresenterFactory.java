/*
 * Two providers feed the presenter's constructor and a MembersInjector completes it afterwards, so
 * the fields the injector sets are filled only once the constructor has returned. Between calls
 * the factory keeps no state beyond the three references it was built with.
 */
package com.solletor.feature.soldiersalary;

import android.content.Context;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Builds a new SoldierSalarySinglePresenter on each get() from a Context and a ScreenNavigator,
 * then passes it to membersInjector.injectMembers.
 */
public final class SoldierSalarySinglePresenterFactory implements Factory<SoldierSalarySinglePresenter> {
  private final MembersInjector<SoldierSalarySinglePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  public SoldierSalarySinglePresenterFactory(MembersInjector<SoldierSalarySinglePresenter> membersInjector, Provider<Context> contextProvider, Provider<ScreenNavigator> navigatorProvider) {

    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }


  public static Factory<SoldierSalarySinglePresenter> create(MembersInjector<SoldierSalarySinglePresenter> membersInjector, Provider<Context> contextProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new SoldierSalarySinglePresenterFactory(membersInjector, contextProvider, navigatorProvider);
  }

  @Override
  public SoldierSalarySinglePresenter get() {
    // contextProvider is called before navigatorProvider, and a new presenter is made every time
    // with no caching in this class.
    SoldierSalarySinglePresenter instance =new SoldierSalarySinglePresenter(contextProvider.get(),navigatorProvider.get());
    // Injection needs the constructed instance, so it must follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
