package com.solletor.fragment.reports;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets ReportsFragment's injected fields from the providers. The provider names do not match the
 * fields they fill, so the assignments below are the only record of which provider feeds which
 * field.
 */
public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ConnectivityChecker> dataProvider;

  private final Provider<ReportsPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> commonUtilsProvider;

  private final Provider<ErrorHandler> alertProvider;

  private final Provider<HelpIconController> sessionProvider;

  public ReportsFragment_MembersInjector(Provider<ConnectivityChecker> dataProvider,
      Provider<ReportsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> commonUtilsProvider,
      Provider<ErrorHandler> alertProvider,
      Provider<HelpIconController> sessionProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.alertProvider = alertProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ConnectivityChecker> dataProvider,
      Provider<ReportsPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> commonUtilsProvider,
      Provider<ErrorHandler> alertProvider,
      Provider<HelpIconController> sessionProvider) {
    return new ReportsFragment_MembersInjector(dataProvider, presenterProvider, commonUtilsProvider, alertProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // A null fragment fails at once, with a message, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again. Whether that gives a fresh object or a shared one is up
    // to the provider.
    instance.network = dataProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = commonUtilsProvider.get();
    instance.errorHandler = alertProvider.get();
    instance.toolbarChatManager = sessionProvider.get();
  }
}
