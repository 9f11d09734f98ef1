package com.solletor.feature.segmentation.kyc;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a SegmentationKycParentPresenter. Five providers feed the constructor, then
 * membersInjector fills any remaining injected members.
 */
public final class SegmentationKycParentPresenter_Factory implements Factory<SegmentationKycParentPresenter> {
  private final MembersInjector<SegmentationKycParentPresenter> membersInjector;
  private final Provider<ResourceStrings> repositoryProvider;
  private final Provider<OnboardingEndpoint> endpointProvider;
  private final Provider<ScreenNavigator> sessionProvider;
  private final Provider<OnboardingData> dataProvider;
  private final Provider<AnalyticsManager> contextProvider;

  public SegmentationKycParentPresenter_Factory(MembersInjector<SegmentationKycParentPresenter> membersInjector, Provider<ResourceStrings> repositoryProvider, Provider<OnboardingEndpoint> endpointProvider, Provider<ScreenNavigator> sessionProvider, Provider<OnboardingData> dataProvider, Provider<AnalyticsManager> contextProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Only stores its arguments. No provider is read until get() is called.
   */
  public static Factory<SegmentationKycParentPresenter> create(MembersInjector<SegmentationKycParentPresenter> membersInjector, Provider<ResourceStrings> repositoryProvider, Provider<OnboardingEndpoint> endpointProvider, Provider<ScreenNavigator> sessionProvider, Provider<OnboardingData> dataProvider, Provider<AnalyticsManager> contextProvider) {
    return new SegmentationKycParentPresenter_Factory(membersInjector, repositoryProvider, endpointProvider, sessionProvider, dataProvider, contextProvider);
  }

  @Override
  public SegmentationKycParentPresenter get() {
    // The argument order must match the presenter constructor: strings, endpoint, navigator,
    // onboarding data, analytics. Every get() call constructs a new presenter.
    SegmentationKycParentPresenter presenter = new SegmentationKycParentPresenter(repositoryProvider.get(), endpointProvider.get(), sessionProvider.get(), dataProvider.get(), contextProvider.get());
                                                                                                  
              
    membersInjector.injectMembers(presenter);
    return presenter;
  }

}
