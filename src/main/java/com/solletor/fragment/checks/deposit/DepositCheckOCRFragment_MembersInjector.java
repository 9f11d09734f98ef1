package com.solletor.fragment.checks.deposit;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects network, navigator, bitmapStore and analytics into the OCR fragment.
 */
public final class DepositCheckOCRFragment_MembersInjector
    implements MembersInjector<DepositCheckOCRFragment> {
  private final Provider<ConnectivityChecker> stringResourcesProvider;

  private final Provider<ScreenNavigator> presenterProvider;

  private final Provider<ImageStorage> errorReporterProvider;

  private final Provider<AnalyticsTracker> flowProvider;

  /**
   * Here the ImageStorage provider comes third, after the navigator, so the order differs between
   * injectors.
   */
  public DepositCheckOCRFragment_MembersInjector(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ScreenNavigator> presenterProvider,
      Provider<ImageStorage> errorReporterProvider,
      Provider<AnalyticsTracker> flowProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.presenterProvider = presenterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.flowProvider = flowProvider;
  }

  public static MembersInjector<DepositCheckOCRFragment> create(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ScreenNavigator> presenterProvider,
      Provider<ImageStorage> errorReporterProvider,
      Provider<AnalyticsTracker> flowProvider) {
    return new DepositCheckOCRFragment_MembersInjector(
        stringResourcesProvider, presenterProvider, errorReporterProvider, flowProvider);
  }

  @Override
  public void injectMembers(DepositCheckOCRFragment instance) {
    // Rejects null before calling any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = stringResourcesProvider.get();
    instance.navigator = presenterProvider.get();
    // errorReporterProvider supplies the ImageStorage kept as bitmapStore.
    instance.bitmapStore = errorReporterProvider.get();
    instance.analytics = flowProvider.get();
  }
}
