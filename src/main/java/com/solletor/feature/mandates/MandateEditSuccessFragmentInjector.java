package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.util.ConnectivityChecker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Populates a MandateEditSuccessFragment with its ConnectivityChecker, MandateEditSuccessPresenter
 * and ScreenNavigator.
 */
public final class MandateEditSuccessFragmentInjector implements MembersInjector<MandateEditSuccessFragment> {
  private final Provider<ConnectivityChecker> coreUtil;

  private final Provider<MandateEditSuccessPresenter> successPresenter;

  private final Provider<ScreenNavigator> eventTracker;

  public MandateEditSuccessFragmentInjector(Provider<ConnectivityChecker> coreUtil,
      Provider<MandateEditSuccessPresenter> successPresenter,
      Provider<ScreenNavigator> eventTracker) {
    this.coreUtil = coreUtil;
    this.successPresenter = successPresenter;
    this.eventTracker = eventTracker;
  }

  public static MembersInjector<MandateEditSuccessFragment> create(
      Provider<ConnectivityChecker> coreUtil,
      Provider<MandateEditSuccessPresenter> successPresenter,
      Provider<ScreenNavigator> eventTracker) {
    return new MandateEditSuccessFragmentInjector(coreUtil, successPresenter, eventTracker);
  }

  @Override
  public void injectMembers(MandateEditSuccessFragment instance) {
    // A null target throws before any provider is read or any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = coreUtil.get();
    instance.presenter = successPresenter.get();
    // eventTracker supplies the ScreenNavigator assigned to navigator.
    instance.navigator = eventTracker.get();
  }
}
