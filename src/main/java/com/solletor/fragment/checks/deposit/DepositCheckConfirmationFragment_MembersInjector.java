package com.solletor.fragment.checks.deposit;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.network.FileUploadManager;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.PepperAdvancedDialogSelector;
import unnamed.ScreenNavigator;

/**
 * Fills the confirmation fragment's injected fields from ten providers. Provider names don't
 * describe what they supply, so read each by its type parameter. For example,
 * stringResourcesProvider yields the ConnectivityChecker stored in network.
 */
public final class DepositCheckConfirmationFragment_MembersInjector
    implements MembersInjector<DepositCheckConfirmationFragment> {
  private final Provider<ConnectivityChecker> stringResourcesProvider;

  private final Provider<ImageStorage> errorReporterProvider;

  private final Provider<FileUploadManager> networkClientProvider;

  private final Provider<ScreenNavigator> presenterProvider;

  private final Provider<ChequeEndpoint> endpointConfigProvider;

  private final Provider<ErrorHandler> analyticsTrackerProvider;

  private final Provider<BankAccountsStore> coreSettingsProvider;

  private final Provider<HelpIconController> accountRepositoryProvider;

  private final Provider<PepperAdvancedDialogSelector> featureProvider;

  private final Provider<AnalyticsManager> flowProvider;

  /**
   * All ten provider types are distinct, so passing arguments in the wrong order fails to compile
   * instead of mis-wiring fields.
   */
  public DepositCheckConfirmationFragment_MembersInjector(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ImageStorage> errorReporterProvider,
      Provider<FileUploadManager> networkClientProvider,
      Provider<ScreenNavigator> presenterProvider,
      Provider<ChequeEndpoint> endpointConfigProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<BankAccountsStore> coreSettingsProvider,
      Provider<HelpIconController> accountRepositoryProvider,
      Provider<PepperAdvancedDialogSelector> featureProvider,
      Provider<AnalyticsManager> flowProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.networkClientProvider = networkClientProvider;
    this.presenterProvider = presenterProvider;
    this.endpointConfigProvider = endpointConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureProvider = featureProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<DepositCheckConfirmationFragment> create(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ImageStorage> errorReporterProvider,
      Provider<FileUploadManager> networkClientProvider,
      Provider<ScreenNavigator> presenterProvider,
      Provider<ChequeEndpoint> endpointConfigProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<BankAccountsStore> coreSettingsProvider,
      Provider<HelpIconController> accountRepositoryProvider,
      Provider<PepperAdvancedDialogSelector> featureProvider,
      Provider<AnalyticsManager> flowProvider) {
    return new DepositCheckConfirmationFragment_MembersInjector(
        stringResourcesProvider,
        errorReporterProvider,
        networkClientProvider,
        presenterProvider,
        endpointConfigProvider,
        analyticsTrackerProvider,
        coreSettingsProvider,
        accountRepositoryProvider,
        featureProvider,
        flowProvider);
  }

  @Override
  public void injectMembers(DepositCheckConfirmationFragment instance) {
    // A null instance fails before any provider is queried, so no field is left half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.network = stringResourcesProvider.get();
    instance.bitmapStore = errorReporterProvider.get();
    instance.bitmapUploader = networkClientProvider.get();
    instance.navigator = presenterProvider.get();
    instance.checkEndpoint = endpointConfigProvider.get();
    instance.errorHandler = analyticsTrackerProvider.get();
    instance.bankAccountsManager = coreSettingsProvider.get();
    // accountRepositoryProvider yields the HelpIconController kept as toolbarChatManager.
    instance.toolbarChatManager = accountRepositoryProvider.get();
    instance.dialogManager = featureProvider.get();
    instance.analytics = flowProvider.get();
  }
}
