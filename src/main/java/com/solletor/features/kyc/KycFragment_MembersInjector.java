/*
 * Fills the injectable fields of a KycFragment from four providers, one provider per field. A
 * caller builds the injector through create with the four providers and then calls injectMembers
 * on each fragment instance. Every call asks each provider for a value again, so whether fragments
 * share an instance depends on how those providers are bound.
 */
package com.solletor.features.kyc;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
public final class KycFragment_MembersInjector implements MembersInjector<KycFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<KycPresenter> presenterProvider;

  private final Provider<FragmentRouter> fragmentRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public KycFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KycPresenter> presenterProvider,
      Provider<FragmentRouter> fragmentRouterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<KycFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KycPresenter> presenterProvider,
      Provider<FragmentRouter> fragmentRouterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new KycFragment_MembersInjector(connectivityCheckerProvider, presenterProvider, fragmentRouterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(KycFragment injected) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (injected == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field names differ from the provider names: the connectivity checker goes into network
    // and the router into fragmentNavigator. Renaming a fragment field means changing these
    // assignments.
    injected.network = connectivityCheckerProvider.get();
    injected.presenter = presenterProvider.get();
    injected.fragmentNavigator = fragmentRouterProvider.get();
    injected.errorHandler = errorHandlerProvider.get();
  }
}
