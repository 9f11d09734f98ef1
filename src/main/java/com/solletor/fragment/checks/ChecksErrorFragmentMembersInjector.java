package com.solletor.fragment.checks;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class ChecksErrorFragmentMembersInjector implements MembersInjector<ChecksErrorFragment> {
  private final Provider<ConnectivityChecker> dataStoreProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public ChecksErrorFragmentMembersInjector(Provider<ConnectivityChecker> dataStoreProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChecksErrorFragment> create(Provider<ConnectivityChecker> dataStoreProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new ChecksErrorFragmentMembersInjector(dataStoreProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChecksErrorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // network is inherited rather than declared in ChecksErrorFragment. It is filled from
    // dataStoreProvider.
    instance.network = dataStoreProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
