/*
 * Gives a MandateOperationErrorFragment its connectivity checker and its MandateErrorPresenter,
 * implementing Dagger's MembersInjector contract. The two providers are stored at construction,
 * and injectMembers assigns one value from each straight into the fragment. The fragment must
 * exist, and this must run before it reads either field.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;
import dagger.MembersInjector;
public final class MandateOperationErrorFragmentInjector implements MembersInjector<MandateOperationErrorFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<MandateErrorPresenter> errorPresenter;

  public MandateOperationErrorFragmentInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<MandateErrorPresenter> errorPresenter) {
    this.networkProvider = networkProvider;
    this.errorPresenter = errorPresenter;
  }

  public static MembersInjector<MandateOperationErrorFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<MandateErrorPresenter> errorPresenter) {
    return new MandateOperationErrorFragmentInjector(networkProvider, errorPresenter);
  }

  @Override
  public void injectMembers(MandateOperationErrorFragment instance) {
    // A null target throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call; whether the presenter is shared or new depends on the
    // provider.
    instance.network = networkProvider.get();
    instance.presenter = errorPresenter.get();
  }
}
