/*
 * On each get, takes one UserDetailsStore from its provider, passes it to a new TabsPresenter,
 * then hands the presenter to the stored MembersInjector before returning it. Nothing is cached,
 * so repeated get calls give distinct presenters.
 */
package com.solletor.feature.tabs;

import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Makes a TabsPresenter from a UserDetailsStore alone.
 */
public final class TabsPresenterFactory implements Factory<TabsPresenter> {
  private final MembersInjector<TabsPresenter> membersInjector;
  private final Provider<UserDetailsStore> userDetailsManagerProvider;
  public TabsPresenterFactory(MembersInjector<TabsPresenter> membersInjector, Provider<UserDetailsStore> userDetailsManagerProvider) {

    this.membersInjector = membersInjector;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
  }


  public static Factory<TabsPresenter> create(MembersInjector<TabsPresenter> membersInjector, Provider<UserDetailsStore> userDetailsManagerProvider) {
    return new TabsPresenterFactory(membersInjector, userDetailsManagerProvider);
  }

  @Override
  public TabsPresenter get() {
    TabsPresenter instance =new TabsPresenter(userDetailsManagerProvider.get());
                                                                      
    // Member injection runs only after the constructor finishes, so the presenter already holds
    // its store when the injected fields arrive.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
