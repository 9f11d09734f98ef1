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
  private final Provider<Context> context;
  private final Provider<ScreenNavigator> repository;
  public SoldierSalarySinglePresenterFactory(MembersInjector<SoldierSalarySinglePresenter> membersInjector, Provider<Context> context, Provider<ScreenNavigator> repository) {

    this.membersInjector = membersInjector;
    this.context = context;
    this.repository = repository;
  }


  public static Factory<SoldierSalarySinglePresenter> create(MembersInjector<SoldierSalarySinglePresenter> membersInjector, Provider<Context> context, Provider<ScreenNavigator> repository) {
    return new SoldierSalarySinglePresenterFactory(membersInjector, context, repository);
  }

  @Override
  public SoldierSalarySinglePresenter get() {
    // Both providers are read on every call, so each presenter gets whatever they return at that
    // moment.
    SoldierSalarySinglePresenter instance =new SoldierSalarySinglePresenter(context.get(),repository.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
