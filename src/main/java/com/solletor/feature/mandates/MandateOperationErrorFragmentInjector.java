package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;
import dagger.MembersInjector;
/**
 * Populates a MandateOperationErrorFragment with its ConnectivityChecker and
 * MandateErrorPresenter.
 */
public final class MandateOperationErrorFragmentInjector implements MembersInjector<MandateOperationErrorFragment> {
  private final Provider<ConnectivityChecker> coreUtil;

  private final Provider<MandateErrorPresenter> errorPresenter;

  public MandateOperationErrorFragmentInjector(Provider<ConnectivityChecker> coreUtil,
      Provider<MandateErrorPresenter> errorPresenter) {
    this.coreUtil = coreUtil;
    this.errorPresenter = errorPresenter;
  }

  public static MembersInjector<MandateOperationErrorFragment> create(
      Provider<ConnectivityChecker> coreUtil,
      Provider<MandateErrorPresenter> errorPresenter) {
    return new MandateOperationErrorFragmentInjector(coreUtil, errorPresenter);
  }

  @Override
  public void injectMembers(MandateOperationErrorFragment instance) {
    // A null target fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = coreUtil.get();
    // Each injection asks errorPresenter again. Whether the instance is shared depends on how that
    // provider is bound.
    instance.presenter = errorPresenter.get();
  }
}
