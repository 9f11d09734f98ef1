/*
 * Injects a SuccessFragment's network and presenter fields from two stored Dagger providers,
 * asking each provider once per injectMembers call.
 */
package com.solletor.fragment.success;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SuccessFragmentMembersInjector implements MembersInjector<SuccessFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<SuccessPresenter> presenterProvider;

  public SuccessFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<SuccessPresenter> presenterProvider) {  
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuccessFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<SuccessPresenter> presenterProvider) {  
      return new SuccessFragmentMembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {  
    // A null target throws NullPointerException before either provider runs.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // network is assigned before presenter, so if the ConnectivityChecker provider throws, the
      // presenter is never requested.
      instance.network = connectivityCheckerProvider.get();
      instance.presenter = presenterProvider.get();
    }
  }

}
