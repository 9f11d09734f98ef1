/*
 * Fills the dependency fields of an existing MandateDetailsFragment, implementing Dagger's
 * MembersInjector contract. The constructor or the static create method stores five providers.
 * injectMembers then takes one value from each provider and writes it straight into a fragment
 * field, so those fields must be reachable from this package. The fragment must already exist, and
 * this must run before the fragment reads any of those fields.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class MandateDetailsFragmentInjector implements MembersInjector<MandateDetailsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MandateDetailsPresenter> detailsPresenter;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public MandateDetailsFragmentInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<MandateDetailsPresenter> detailsPresenter,
      Provider<HelpIconController> toolbarChatManagerProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.detailsPresenter = detailsPresenter;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MandateDetailsFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<MandateDetailsPresenter> detailsPresenter, Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new MandateDetailsFragmentInjector(networkProvider, errorHandlerProvider, detailsPresenter, toolbarChatManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MandateDetailsFragment instance) {
    // A null target fails at once, before any provider is asked for a value, so a bad call
    // triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; whether that hands back a fresh or a
    // shared object depends on the provider. Injecting the same fragment twice therefore
    // overwrites all five fields.
    instance.network = networkProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.presenter = detailsPresenter.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
