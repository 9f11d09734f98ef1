/*
 * Supplies four dependencies to an existing MandateInstituteSelectionFragment, implementing
 * Dagger's MembersInjector contract. Providers for connectivity, the institutes presenter, the
 * soft-keyboard helper and the error handler are held from construction. injectMembers pulls one
 * value from each and assigns them straight into the fragment's fields. Unlike most fragments in
 * this package, it sets no navigator or help icon controller.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;
import dagger.MembersInjector;
public final class MandateInstituteSelectionFragmentInjector implements MembersInjector<MandateInstituteSelectionFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<InstitutesPresenter> presenter;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MandateInstituteSelectionFragmentInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<InstitutesPresenter> presenter, Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.networkProvider = networkProvider;
    this.presenter = presenter;
    this.softKeyboardProvider = softKeyboardProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MandateInstituteSelectionFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<InstitutesPresenter> presenter,
      Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new MandateInstituteSelectionFragmentInjector(networkProvider, presenter, softKeyboardProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(MandateInstituteSelectionFragment instance) {
    // A null target fails before any provider work happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow provider order; every provider is asked once per call, and a second call
    // on the same fragment replaces all four fields.
    instance.network = networkProvider.get();
    instance.presenter = presenter.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }
}
