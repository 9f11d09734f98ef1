package com.solletor.feature.segmentation.kyc;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the five injected fields of SegmentationKycParentFragment. Each field has one provider,
 * and each provider is read once per injectMembers call.
 */
public final class SegmentationKycParentFragment_MembersInjector implements MembersInjector<SegmentationKycParentFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;
  private final Provider<FragmentRouter> navigatorProvider;
  private final Provider<ScreenNavigator> sessionProvider;
  private final Provider<SegmentationKycParentPresenter> presenterProvider;
  private final Provider<ErrorHandler> reporterProvider;

  public SegmentationKycParentFragment_MembersInjector(Provider<ConnectivityChecker> resourcesProvider, Provider<FragmentRouter> navigatorProvider, Provider<ScreenNavigator> sessionProvider, Provider<SegmentationKycParentPresenter> presenterProvider, Provider<ErrorHandler> reporterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * Creates a new injector that only stores the providers. None of them is called until
   * injectMembers runs.
   */
  public static MembersInjector<SegmentationKycParentFragment> create(Provider<ConnectivityChecker> resourcesProvider, Provider<FragmentRouter> navigatorProvider, Provider<ScreenNavigator> sessionProvider, Provider<SegmentationKycParentPresenter> presenterProvider, Provider<ErrorHandler> reporterProvider) {
    return new SegmentationKycParentFragment_MembersInjector(resourcesProvider, navigatorProvider, sessionProvider, presenterProvider, reporterProvider);
  }

  @Override
  public void injectMembers(SegmentationKycParentFragment instance) {
    // A null target fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields after it stay unset.
    instance.network = resourcesProvider.get();
    instance.fragmentNavigator = navigatorProvider.get();
    (instance).activityNavigator = sessionProvider.get();
    instance.presenter = presenterProvider.get();
    instance.errorHandler = reporterProvider.get();
  }
}
