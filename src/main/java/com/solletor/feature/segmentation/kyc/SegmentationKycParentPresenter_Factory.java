/*
 * Dagger factory for SegmentationKycParentPresenter that keeps one MembersInjector and five
 * providers. Each get() reads every provider once, passes the values to the presenter constructor,
 * then runs member injection on the result before returning it. Nothing is cached between calls,
 * so whether two presenters share a collaborator depends on how each provider is scoped.
 */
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
  /**
   * Each provider is read exactly once per get() call; a provider that throws aborts the build
   * before member injection.
   */
  private final Provider<ResourceStrings> stringsMapperProvider;
  private final Provider<OnboardingEndpoint> endpointProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<OnboardingData> dataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * No null checks here: a null provider only fails later, with a NullPointerException inside
   * get().
   */
  public SegmentationKycParentPresenter_Factory(MembersInjector<SegmentationKycParentPresenter> membersInjector, Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingEndpoint> endpointProvider, Provider<ScreenNavigator> navigatorProvider, Provider<OnboardingData> dataProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.stringsMapperProvider = stringsMapperProvider;
    this.endpointProvider = endpointProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataProvider = dataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores its arguments. No provider is read until get() is called.
   */
  public static Factory<SegmentationKycParentPresenter> create(MembersInjector<SegmentationKycParentPresenter> membersInjector, Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingEndpoint> endpointProvider, Provider<ScreenNavigator> navigatorProvider, Provider<OnboardingData> dataProvider, Provider<AnalyticsManager> analyticsProvider) {
    // The five providers have distinct type arguments, so passing them in the wrong order fails to
    // compile instead of mixing them up at run time.
    return new SegmentationKycParentPresenter_Factory(membersInjector, stringsMapperProvider, endpointProvider, navigatorProvider, dataProvider, analyticsProvider);
  }

  @Override
  public SegmentationKycParentPresenter get() {
    // The argument order must match the presenter constructor: strings, endpoint, navigator,
    // onboarding data, analytics. Every get() call constructs a new presenter.
    SegmentationKycParentPresenter presenter = new SegmentationKycParentPresenter(stringsMapperProvider.get(), endpointProvider.get(), navigatorProvider.get(), dataProvider.get(), analyticsProvider.get());
                                                                                                  
              
    // Injection finishes before the presenter is returned, so a caller never receives a partly
    // injected instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

}
