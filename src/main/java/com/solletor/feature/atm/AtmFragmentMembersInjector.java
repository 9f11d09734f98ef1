/*
 * Dagger MembersInjector that fills the six dependency fields of an existing AtmLocatorFragment
 * from providers fixed at construction. Each injectMembers call asks every provider for a fresh
 * value, so whether instances are shared depends on what the providers return. Only field
 * injection happens here: the fragment must already be constructed, and its fields must be visible
 * to this package.
 */
package com.solletor.feature.atm;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.DimensionConverter;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class AtmFragmentMembersInjector
    implements MembersInjector<AtmLocatorFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardHelperProvider;

  private final Provider<AtmMapPresenter> atmProvider;

  public AtmFragmentMembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<HelpIconController> helpIconControllerProvider,
      Provider<SoftKeyboardHelper> softKeyboardHelperProvider,
      Provider<AtmMapPresenter> atmProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
    this.softKeyboardHelperProvider = softKeyboardHelperProvider;
    this.atmProvider = atmProvider;
  }

  @Override
  public void injectMembers(AtmLocatorFragment instance) {
    // A null fragment fails fast here, instead of failing later on the first field assignment.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order. If a provider throws, the earlier fields stay set and the
    // later ones stay untouched.
    instance.network = connectivityCheckerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.sizer = dimensionConverterProvider.get();
    // The field names do not match the types: HelpIconController goes into toolbarChatManager, and
    // DimensionConverter into sizer above.
    instance.toolbarChatManager = helpIconControllerProvider.get();
    instance.softKeyboard = softKeyboardHelperProvider.get();
    instance.presenter = atmProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AtmLocatorFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<HelpIconController> helpIconControllerProvider,
      Provider<SoftKeyboardHelper> softKeyboardHelperProvider,
      Provider<AtmMapPresenter> atmProvider) {
    return new AtmFragmentMembersInjector(connectivityCheckerProvider, navigatorProvider, dimensionConverterProvider, helpIconControllerProvider, softKeyboardHelperProvider, atmProvider);
  }
}
