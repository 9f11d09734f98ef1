package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Populates the five injectable fields of a MandateDetailsFragment. Each field comes from one
 * provider, and every injection makes a fresh get() call on each.
 */
public final class MandateDetailsFragmentInjector implements MembersInjector<MandateDetailsFragment> {
  private final Provider<ConnectivityChecker> coreUtil;

  private final Provider<ErrorHandler> formatter;

  private final Provider<MandateDetailsPresenter> detailsPresenter;

  private final Provider<HelpIconController> config;

  private final Provider<ScreenNavigator> eventTracker;

  public MandateDetailsFragmentInjector(Provider<ConnectivityChecker> coreUtil,
      Provider<ErrorHandler> formatter, Provider<MandateDetailsPresenter> detailsPresenter,
      Provider<HelpIconController> config, Provider<ScreenNavigator> eventTracker) {
    this.coreUtil = coreUtil;
    this.formatter = formatter;
    this.detailsPresenter = detailsPresenter;
    this.config = config;
    this.eventTracker = eventTracker;
  }

  public static MembersInjector<MandateDetailsFragment> create(
      Provider<ConnectivityChecker> coreUtil, Provider<ErrorHandler> formatter,
      Provider<MandateDetailsPresenter> detailsPresenter, Provider<HelpIconController> config,
      Provider<ScreenNavigator> eventTracker) {
    return new MandateDetailsFragmentInjector(coreUtil, formatter, detailsPresenter, config, eventTracker);
  }

  @Override
  public void injectMembers(MandateDetailsFragment instance) {
    // Null is refused up front, so no provider is queried and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = coreUtil.get();
    instance.errorHandler = formatter.get();
    instance.presenter = detailsPresenter.get();
    // The HelpIconController from config goes into toolbarChatManager, and the ScreenNavigator
    // from eventTracker goes into navigator.
    instance.toolbarChatManager = config.get();
    instance.navigator = eventTracker.get();
  }
}
