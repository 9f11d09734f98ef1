/*
 * Fills an OperationsFragment's network and presenter fields from two Dagger providers. The
 * constructor and create only keep the providers. Each injectMembers call asks both providers
 * again and writes the results straight into the fragment's fields, so those fields must not be
 * private.
 */
package com.solletor.fragment.operations;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OperationsFragment_MembersInjector implements MembersInjector<OperationsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<OperationsPresenter> presenterProvider;

  public OperationsFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<OperationsPresenter> presenterProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OperationsFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<OperationsPresenter> presenterProvider) {
    return new OperationsFragment_MembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OperationsFragment instance) {
    // Fails fast with a clear message instead of a bare NullPointerException at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
