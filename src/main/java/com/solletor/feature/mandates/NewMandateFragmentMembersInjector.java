/*
 * Dagger members injector that fills six fields of an existing NewMandateFragment, one from each
 * provider, every time injectMembers runs. The fragment must already exist, and a null fragment is
 * rejected before any provider is touched.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class NewMandateFragmentMembersInjector implements
    MembersInjector<NewMandateFragment> {
  /**
   * Feeds the fragment's network field; likewise, each provider below feeds exactly one field,
   * matched up in injectMembers.
   */
  private final Provider<ConnectivityChecker> stringsProvider;

  private final Provider<HelpIconController> profileProvider;

  private final Provider<NewMandatePresenter> presenterProvider;

  private final Provider<ScreenNavigator> configProvider;

  private final Provider<SoftKeyboardHelper> utilProvider;

  private final Provider<ErrorHandler> trackerProvider;

  public NewMandateFragmentMembersInjector(Provider<ConnectivityChecker> stringsProvider,
      Provider<HelpIconController> profileProvider,
      Provider<NewMandatePresenter> presenterProvider, Provider<ScreenNavigator> configProvider,
      Provider<SoftKeyboardHelper> utilProvider, Provider<ErrorHandler> trackerProvider) {
    this.stringsProvider = stringsProvider;
    this.profileProvider = profileProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.utilProvider = utilProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(NewMandateFragment instance) {
    // Checked first so that a null instance fails with a clear message before any provider's get()
    // runs and possibly creates objects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether the fragment receives shared or new objects
    // depends on how the providers are scoped.
    instance.network = stringsProvider.get();
    instance.toolbarChatManager = profileProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = configProvider.get();
    instance.softKeyboard = utilProvider.get();
    instance.errorHandler = trackerProvider.get();
  }

  public static MembersInjector<NewMandateFragment> create(
      Provider<ConnectivityChecker> stringsProvider,
      Provider<HelpIconController> profileProvider,
      Provider<NewMandatePresenter> presenterProvider, Provider<ScreenNavigator> configProvider,
      Provider<SoftKeyboardHelper> utilProvider, Provider<ErrorHandler> trackerProvider) {
    return new NewMandateFragmentMembersInjector(stringsProvider, profileProvider, presenterProvider, configProvider, utilProvider, trackerProvider);
  }
}
