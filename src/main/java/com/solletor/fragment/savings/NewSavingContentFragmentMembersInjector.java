/*
 * Fills the three injectable fields of a NewSavingContentFragment from Dagger providers. create
 * and the constructor only store the providers, and each injectMembers call pulls one value from
 * each provider and writes it straight into the fragment's fields.
 */
package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class NewSavingContentFragmentMembersInjector implements MembersInjector<NewSavingContentFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  private final Provider<NewSavingPresenter> presenterProvider;

  public NewSavingContentFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<HelpIconController> helpIconControllerProvider, Provider<NewSavingPresenter> presenterProvider) {  
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSavingContentFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<HelpIconController> helpIconControllerProvider, Provider<NewSavingPresenter> presenterProvider) {  
      return new NewSavingContentFragmentMembersInjector(connectivityCheckerProvider, helpIconControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewSavingContentFragment instance) {  
    // A null target fails with NullPointerException before any provider is asked for a value, so
    // no provider runs.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each get() runs once per injection, and the binding decides whether the value is new or
      // shared. The fields are written directly, so they must stay non-private on the fragment.
      instance.network = connectivityCheckerProvider.get();
      instance.toolbarChatManager = helpIconControllerProvider.get();
      instance.presenter = presenterProvider.get();
    }
  }

}
