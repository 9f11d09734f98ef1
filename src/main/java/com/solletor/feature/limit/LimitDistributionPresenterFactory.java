/*
 * Builds a LimitDistributionPresenter in two steps on every get(): the constructor receives five
 * provider values, then the stored MembersInjector fills the presenter's injected fields, and only
 * then is the presenter returned. Each call yields a new presenter, and the providers are resolved
 * anew each time.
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

public final class LimitDistributionPresenterFactory implements Factory<LimitDistributionPresenter> {
  /**
   * Runs field injection on the presenter after it is constructed; it is supplied from outside, so
   * which fields it sets is decided by that injector.
   */
  private final MembersInjector<LimitDistributionPresenter> membersInjector;

  private final javax.inject.Provider<LimitDistributionEndpoint> endpointProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourceStrings> stringsMapperProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  public LimitDistributionPresenterFactory(
      MembersInjector<LimitDistributionPresenter> membersInjector,
      javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.endpointProvider = endpointProvider;
    this.contextProvider = contextProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LimitDistributionPresenter get() {
    // Argument order matches the constructor: endpoint, context, strings, navigator, analytics;
    // providers are asked left to right.
    LimitDistributionPresenter presenter = new LimitDistributionPresenter(endpointProvider.get(), contextProvider.get(), stringsMapperProvider.get(), navigatorProvider.get(), analyticsProvider.get());
                                                                                            
                                                        
    // Injection must follow construction: the constructor runs before any injected field is
    // filled, so code in it cannot read those fields, and returning before this line would hand
    // out a presenter with them still unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LimitDistributionPresenter> create(
      MembersInjector<LimitDistributionPresenter> membersInjector,
      javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    // Static factory that only forwards its arguments to the constructor.
    return new LimitDistributionPresenterFactory(membersInjector, endpointProvider, contextProvider, stringsMapperProvider, navigatorProvider, analyticsProvider);
  }
}
