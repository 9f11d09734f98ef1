/*
 * Injects four dependencies into a DepositCheckOCRFragment. The constructor or create captures the
 * providers, and each injectMembers call resolves them in order and writes the results into the
 * fragment's fields. Its analytics dependency is typed AnalyticsTracker, unlike the
 * AnalyticsManager given to the confirmation and amount injectors.
 */
package com.solletor.fragment.checks.deposit;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class DepositCheckOCRFragment_MembersInjector
    implements MembersInjector<DepositCheckOCRFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ImageStorage> bitmapStoreProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The constructor and create take navigator before bitmapStore, the reverse of the
   * enlarge-preview injector. The provider types all differ, so a swapped argument is a compile
   * error.
   */
  public DepositCheckOCRFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ImageStorage> bitmapStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DepositCheckOCRFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ImageStorage> bitmapStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new DepositCheckOCRFragment_MembersInjector(
        networkProvider, navigatorProvider, bitmapStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DepositCheckOCRFragment instance) {
    // Rejects null before resolving any provider. Each later call resolves all four again and
    // overwrites the fragment's fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.bitmapStore = bitmapStoreProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
