/*
 * Fills a SegmentationKycParentFragment's five injectable fields from Dagger providers:
 * connectivity checking, two navigators, its presenter and an ErrorHandler. The providers are
 * stored at construction. Every injectMembers call pulls one value from each provider and writes
 * it straight into the fragment's fields, so those fields must stay visible to this class.
 */
package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SegmentationKycParentFragment_MembersInjector implements MembersInjector<SegmentationKycParentFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  /**
   * Supplies the FragmentRouter, which lands in the fragment's fragmentNavigator field; the
   * ScreenNavigator provider below feeds activityNavigator instead.
   */
  private final Provider<FragmentRouter> navigatorProvider;
  private final Provider<ScreenNavigator> activityNavigatorProvider;
  private final Provider<SegmentationKycParentPresenter> presenterProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public SegmentationKycParentFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<FragmentRouter> navigatorProvider, Provider<ScreenNavigator> activityNavigatorProvider, Provider<SegmentationKycParentPresenter> presenterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Takes the five providers in constructor order and only wraps the constructor.
   */
  public static MembersInjector<SegmentationKycParentFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<FragmentRouter> navigatorProvider, Provider<ScreenNavigator> activityNavigatorProvider, Provider<SegmentationKycParentPresenter> presenterProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new SegmentationKycParentFragment_MembersInjector(networkProvider, navigatorProvider, activityNavigatorProvider, presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(SegmentationKycParentFragment instance) {
    // Rejects a null fragment before any provider is touched, so no value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs exactly once per injection. Whether it hands back a fresh or a
    // shared instance depends on how that binding is scoped.
    instance.network = networkProvider.get();
    instance.fragmentNavigator = navigatorProvider.get();
    (instance).activityNavigator = activityNavigatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }
}
