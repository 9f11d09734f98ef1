package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills five injectable fields of MandatesMenuFragment. Every call to injectMembers reads each
 * provider once.
 */
public final class MandatesMenuFragmentInjector implements MembersInjector<MandatesMenuFragment> {
  private final Provider<ConnectivityChecker> coreUtil;

  private final Provider<MandatesListPresenter> menuPresenter;

  private final Provider<HelpIconController> config;

  private final Provider<ScreenNavigator> eventTracker;

  private final Provider<ErrorHandler> formatter;

  public MandatesMenuFragmentInjector(Provider<ConnectivityChecker> coreUtil,
      Provider<MandatesListPresenter> menuPresenter, Provider<HelpIconController> config,
      Provider<ScreenNavigator> eventTracker, Provider<ErrorHandler> formatter) {
    this.coreUtil = coreUtil;
    this.menuPresenter = menuPresenter;
    this.config = config;
    this.eventTracker = eventTracker;
    this.formatter = formatter;
  }

  public static MembersInjector<MandatesMenuFragment> create(
      Provider<ConnectivityChecker> coreUtil, Provider<MandatesListPresenter> menuPresenter,
      Provider<HelpIconController> config, Provider<ScreenNavigator> eventTracker,
      Provider<ErrorHandler> formatter) {
    return new MandatesMenuFragmentInjector(coreUtil, menuPresenter, config, eventTracker, formatter);
  }

  @Override
  public void injectMembers(MandatesMenuFragment instance) {
    // Null fails before any provider is read or any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = coreUtil.get();
    // menuPresenter supplies a MandatesListPresenter, which is stored as presenter.
    instance.presenter = menuPresenter.get();
    instance.toolbarChatManager = config.get();
    instance.navigator = eventTracker.get();
    // The ErrorHandler from formatter ends up in errorHandler.
    instance.errorHandler = formatter.get();
  }
}
