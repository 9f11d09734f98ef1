package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Populates a MandateEditFieldFragment with connectivity checking, its presenter, the help icon
 * controller and the navigator.
 */
public final class MandateEditFieldFragmentInjector implements MembersInjector<MandateEditFieldFragment> {
  private final Provider<ConnectivityChecker> coreUtil;

  private final Provider<MandateEditFieldPresenter> editFieldPresenter;

  private final Provider<HelpIconController> config;

  private final Provider<ScreenNavigator> eventTracker;

  public MandateEditFieldFragmentInjector(Provider<ConnectivityChecker> coreUtil,
      Provider<MandateEditFieldPresenter> editFieldPresenter,
      Provider<HelpIconController> config, Provider<ScreenNavigator> eventTracker) {
    this.coreUtil = coreUtil;
    this.editFieldPresenter = editFieldPresenter;
    this.config = config;
    this.eventTracker = eventTracker;
  }

  public static MembersInjector<MandateEditFieldFragment> create(
      Provider<ConnectivityChecker> coreUtil,
      Provider<MandateEditFieldPresenter> editFieldPresenter,
      Provider<HelpIconController> config, Provider<ScreenNavigator> eventTracker) {
    return new MandateEditFieldFragmentInjector(coreUtil, editFieldPresenter, config,
        eventTracker);
  }

  @Override
  public void injectMembers(MandateEditFieldFragment instance) {
    // Null is rejected before any provider is read or any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = coreUtil.get();
    // editFieldPresenter yields a MandateEditFieldPresenter with a new get() call per injection.
    // Whether that instance is shared is up to the provider's binding.
    instance.presenter = editFieldPresenter.get();
    instance.toolbarChatManager = config.get();
    instance.navigator = eventTracker.get();
  }
}
