package com.solletor.fragment.checks.deposit;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.DimensionConverter;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects five fields. Each provider's type, not its name, shows what it supplies.
 */
public final class DepositCheckInsertAmountFragment_MembersInjector
    implements MembersInjector<DepositCheckInsertAmountFragment> {
  private final Provider<ConnectivityChecker> stringResourcesProvider;

  private final Provider<ScreenNavigator> presenterProvider;

  private final Provider<HelpIconController> accountRepositoryProvider;

  private final Provider<DimensionConverter> amountFormatterProvider;

  private final Provider<AnalyticsManager> flowProvider;

  /**
   * The argument order is specific to this class. All five types are distinct, so a misordered
   * call does not compile.
   */
  public DepositCheckInsertAmountFragment_MembersInjector(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ScreenNavigator> presenterProvider,
      Provider<HelpIconController> accountRepositoryProvider,
      Provider<DimensionConverter> amountFormatterProvider,
      Provider<AnalyticsManager> flowProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.presenterProvider = presenterProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<DepositCheckInsertAmountFragment> create(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ScreenNavigator> presenterProvider,
      Provider<HelpIconController> accountRepositoryProvider,
      Provider<DimensionConverter> amountFormatterProvider,
      Provider<AnalyticsManager> flowProvider) {
    return new DepositCheckInsertAmountFragment_MembersInjector(
        stringResourcesProvider,
        presenterProvider,
        accountRepositoryProvider,
        amountFormatterProvider,
        flowProvider);
  }

  @Override
  public void injectMembers(DepositCheckInsertAmountFragment instance) {
    // A null instance throws before any provider is touched, so no field is left half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = stringResourcesProvider.get();
    instance.navigator = presenterProvider.get();
    instance.toolbarChatManager = accountRepositoryProvider.get();
    // amountFormatterProvider yields a DimensionConverter, which is stored as resourceHelper.
    instance.resourceHelper = amountFormatterProvider.get();
    instance.analytics = flowProvider.get();
  }
}
