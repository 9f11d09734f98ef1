/*
 * Fills four dependency fields of an existing MandateEditFieldFragment, implementing Dagger's
 * MembersInjector contract. create or the constructor stores the providers. injectMembers then
 * assigns one value from each provider directly to a fragment field. The fragment must exist, and
 * this must run before it uses the connectivity checker, presenter, help icon controller or
 * navigator.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class MandateEditFieldFragmentInjector implements MembersInjector<MandateEditFieldFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<MandateEditFieldPresenter> editFieldPresenter;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public MandateEditFieldFragmentInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<MandateEditFieldPresenter> editFieldPresenter,
      Provider<HelpIconController> toolbarChatManagerProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.editFieldPresenter = editFieldPresenter;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MandateEditFieldFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<MandateEditFieldPresenter> editFieldPresenter,
      Provider<HelpIconController> toolbarChatManagerProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new MandateEditFieldFragmentInjector(networkProvider, editFieldPresenter, toolbarChatManagerProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(MandateEditFieldFragment instance) {
    // A null target throws before any provider is touched, so no dependency is created for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call. Calling this again on the same fragment replaces every
    // field with whatever the providers return next.
    instance.network = networkProvider.get();
    instance.presenter = editFieldPresenter.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
