/*
 * Fills the network, presenter and navigator fields of a SegmentationIntroParentFragment from
 * three providers held since construction. create() and the constructor only store the providers,
 * and nothing is fetched until injectMembers() runs. Each call asks every provider once, so
 * injecting two fragments asks each provider twice.
 */
package com.solletor.feature.segmentation;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SegmentationIntroParentFragment_MembersInjector implements MembersInjector<SegmentationIntroParentFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<SegmentationIntroPresenter> presenterProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public SegmentationIntroParentFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<SegmentationIntroPresenter> presenterProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SegmentationIntroParentFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<SegmentationIntroPresenter> presenterProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new SegmentationIntroParentFragment_MembersInjector(networkProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SegmentationIntroParentFragment instance) {
    // A null fragment is rejected before any provider is asked, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the constructor's argument order, so if a provider throws, the fields
    // after it stay unset.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
