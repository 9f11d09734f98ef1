/*
 * Fills three dependency fields of an existing MandateEditSuccessFragment, implementing Dagger's
 * MembersInjector contract. Providers for the connectivity checker, the success presenter and the
 * navigator are stored at construction. injectMembers copies one value from each into the
 * fragment's package-reachable fields, and the fragment must call it before using them.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class MandateEditSuccessFragmentInjector implements MembersInjector<MandateEditSuccessFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<MandateEditSuccessPresenter> successPresenter;

  private final Provider<ScreenNavigator> navigatorProvider;

  public MandateEditSuccessFragmentInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<MandateEditSuccessPresenter> successPresenter,
      Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.successPresenter = successPresenter;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MandateEditSuccessFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<MandateEditSuccessPresenter> successPresenter,
      Provider<ScreenNavigator> navigatorProvider) {
    return new MandateEditSuccessFragmentInjector(networkProvider, successPresenter, navigatorProvider);
  }

  @Override
  public void injectMembers(MandateEditSuccessFragment instance) {
    // A null fragment throws immediately, so no provider is queried for an invalid target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once here; repeated injection overwrites all three fields with
    // the providers' next values.
    instance.network = networkProvider.get();
    instance.presenter = successPresenter.get();
    instance.navigator = navigatorProvider.get();
  }
}
