package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;
import dagger.MembersInjector;
/**
 * Fills the injectable fields of a MandateInstituteSelectionFragment from four providers. The
 * fragment is created elsewhere and is only populated here.
 */
public final class MandateInstituteSelectionFragmentInjector implements MembersInjector<MandateInstituteSelectionFragment> {
  private final Provider<ConnectivityChecker> coreUtil;

  private final Provider<InstitutesPresenter> presenter;

  private final Provider<SoftKeyboardHelper> dateFormatter;

  private final Provider<ErrorHandler> formatter;

  public MandateInstituteSelectionFragmentInjector(Provider<ConnectivityChecker> coreUtil,
      Provider<InstitutesPresenter> presenter, Provider<SoftKeyboardHelper> dateFormatter,
      Provider<ErrorHandler> formatter) {
    this.coreUtil = coreUtil;
    this.presenter = presenter;
    this.dateFormatter = dateFormatter;
    this.formatter = formatter;
  }

  public static MembersInjector<MandateInstituteSelectionFragment> create(
      Provider<ConnectivityChecker> coreUtil, Provider<InstitutesPresenter> presenter,
      Provider<SoftKeyboardHelper> dateFormatter, Provider<ErrorHandler> formatter) {
    return new MandateInstituteSelectionFragmentInjector(coreUtil, presenter, dateFormatter, formatter);
  }

  @Override
  public void injectMembers(MandateInstituteSelectionFragment instance) {
    // A null target is rejected before any get() call, so no provider is consulted and no field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = coreUtil.get();
    instance.presenter = presenter.get();
    // dateFormatter is the SoftKeyboardHelper provider, so it feeds softKeyboard.
    instance.softKeyboard = dateFormatter.get();
    instance.errorHandler = formatter.get();
  }
}
