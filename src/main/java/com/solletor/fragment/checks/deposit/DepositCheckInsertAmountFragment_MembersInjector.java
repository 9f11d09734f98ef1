/*
 * Writes five dependencies into a DepositCheckInsertAmountFragment. The providers are captured at
 * construction, through create or directly. They are resolved only when injectMembers is called on
 * an existing fragment, with one get per field in a fixed order.
 */
package com.solletor.fragment.checks.deposit;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.DimensionConverter;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects five fields.
 */
public final class DepositCheckInsertAmountFragment_MembersInjector
    implements MembersInjector<DepositCheckInsertAmountFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<DimensionConverter> resourceHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Providers are stored as given with no null check, so a null provider shows up only as a
   * NullPointerException inside injectMembers.
   */
  public DepositCheckInsertAmountFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<DimensionConverter> resourceHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes the same argument order as the constructor. Because the five provider types differ,
   * swapping two providers is a compile error.
   */
  public static MembersInjector<DepositCheckInsertAmountFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<DimensionConverter> resourceHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new DepositCheckInsertAmountFragment_MembersInjector(
        networkProvider,
        navigatorProvider,
        toolbarChatManagerProvider,
        resourceHelperProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(DepositCheckInsertAmountFragment instance) {
    // The null check runs before any get, so a null fragment leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order. If one provider throws, earlier fields stay set and
    // later ones keep their previous values; a repeat call overwrites all five.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    // The DimensionConverter is stored as resourceHelper.
    instance.resourceHelper = resourceHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
