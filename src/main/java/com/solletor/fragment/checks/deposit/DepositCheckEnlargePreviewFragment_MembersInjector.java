package com.solletor.fragment.checks.deposit;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Injects three fields into the enlarged-preview fragment: network, bitmapStore and navigator.
 */
public final class DepositCheckEnlargePreviewFragment_MembersInjector
    implements MembersInjector<DepositCheckEnlargePreviewFragment> {
  private final Provider<ConnectivityChecker> stringResourcesProvider;

  private final Provider<ImageStorage> errorReporterProvider;

  private final Provider<ScreenNavigator> presenterProvider;

  public DepositCheckEnlargePreviewFragment_MembersInjector(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ImageStorage> errorReporterProvider,
      Provider<ScreenNavigator> presenterProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositCheckEnlargePreviewFragment> create(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ImageStorage> errorReporterProvider,
      Provider<ScreenNavigator> presenterProvider) {
    return new DepositCheckEnlargePreviewFragment_MembersInjector(
        stringResourcesProvider, errorReporterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DepositCheckEnlargePreviewFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = stringResourcesProvider.get();
    // errorReporterProvider supplies the ImageStorage held as bitmapStore.
    instance.bitmapStore = errorReporterProvider.get();
    instance.navigator = presenterProvider.get();
  }
}
