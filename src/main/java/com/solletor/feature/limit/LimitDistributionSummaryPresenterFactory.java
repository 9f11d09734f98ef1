/*
 * Builds a LimitDistributionSummaryPresenter on each get(): the five provider values go to the
 * constructor, the MembersInjector then fills its injected fields, and the finished presenter is
 * returned, so each call gives a new instance.
 */
package com.solletor.feature.limit;

import android.content.Context;

import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.LimitDistributionEndpoint;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class LimitDistributionSummaryPresenterFactory implements Factory<LimitDistributionSummaryPresenter> {
  private final MembersInjector<LimitDistributionSummaryPresenter> membersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LimitDistributionEndpoint> endpointProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  private final javax.inject.Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Parameter order is context, endpoint, navigator, analytics, strings, unlike
   * LimitDistributionPresenterFactory, which takes endpoint first; callers must follow this list.
   */
  public LimitDistributionSummaryPresenterFactory(
      MembersInjector<LimitDistributionSummaryPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public LimitDistributionSummaryPresenter get() {
    // Providers are asked left to right in the constructor's order; a throw from one stops
    // construction, so no presenter is returned and the injector never runs.
    LimitDistributionSummaryPresenter presenter = new LimitDistributionSummaryPresenter(contextProvider.get(), endpointProvider.get(), navigatorProvider.get(), analyticsProvider.get(), stringsMapperProvider.get());
                                                                                             
    // Field injection happens only after the constructor returns, so the constructor cannot use
    // injected fields; skipping this step would return a presenter with them unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory that forwards its six arguments to the constructor unchanged.
   */
  public static Factory<LimitDistributionSummaryPresenter> create(
      MembersInjector<LimitDistributionSummaryPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider) {
    return new LimitDistributionSummaryPresenterFactory(membersInjector, contextProvider, endpointProvider, navigatorProvider, analyticsProvider, stringsMapperProvider);
  }
}
