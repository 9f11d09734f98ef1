/*
 * Builds a LimitIncreaseSummaryPresenter on each get(): five provider values go to the
 * constructor, the stored MembersInjector then fills the presenter's injected fields, and only the
 * finished object is returned, so every call yields a new instance.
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

public final class LimitIncreaseSummaryPresenterFactory implements Factory<LimitIncreaseSummaryPresenter> {
  private final MembersInjector<LimitIncreaseSummaryPresenter> membersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LimitDistributionEndpoint> endpointProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  private final javax.inject.Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Parameter order is context, endpoint, navigator, analytics, strings, the same as
   * LimitDistributionSummaryPresenterFactory; only references are stored here.
   */
  public LimitIncreaseSummaryPresenterFactory(
      MembersInjector<LimitIncreaseSummaryPresenter> membersInjector,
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
  public LimitIncreaseSummaryPresenter get() {
    // Providers are asked left to right in the constructor's order; if one throws, no presenter is
    // made and the injector is not run.
    LimitIncreaseSummaryPresenter presenter = new LimitIncreaseSummaryPresenter(contextProvider.get(), endpointProvider.get(), navigatorProvider.get(), analyticsProvider.get(), stringsMapperProvider.get());
                                                                                                 
    // Must follow construction: injected fields are unset while the constructor runs, so it cannot
    // read them, and returning before this call would hand out a presenter missing them.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory that forwards its six arguments to the constructor unchanged.
   */
  public static Factory<LimitIncreaseSummaryPresenter> create(
      MembersInjector<LimitIncreaseSummaryPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider) {
    return new LimitIncreaseSummaryPresenterFactory(membersInjector, contextProvider, endpointProvider, navigatorProvider, analyticsProvider, stringsMapperProvider);
  }
}
